#!/bin/sh
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, then aapt writes R.java
# (the app's and the AARs') and target/app.ap_, the resources Robolectric reads.
set -eu
T="$PWD/target"
rm -rf "$T/aar-x"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # $1 = AAR, $2 = where its classes go; leaves the unpacked folder in $d
  d="$T/aar-x/$(basename "$1" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
  done
}

for aar in "$T"/aar-test/*.aar; do unpack "$aar" "$T/test-classes"; done

RES="" PKGS=""
for aar in "$T"/aar/*.aar; do
  unpack "$aar" "$T/classes"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done

aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
