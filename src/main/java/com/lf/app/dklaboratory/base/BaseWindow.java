/*
 * Wraps one PopupWindow that a subclass builds with initPopupWindow (full width, content height)
 * or initPopupWindowMatch (full width and height). The show, close and isShowing methods do
 * nothing, or report false, until a window exists. registerDismissListener, setAnimationStyle and
 * setBackgroundDrawable dereference mPopupWindow directly, so an init method must run first.
 */
package com.lf.app.dklaboratory.base;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

@TargetApi(19)
public class BaseWindow {
    protected PopupWindow mPopupWindow;

    /**
     * Each init call replaces mPopupWindow and does not dismiss a previous window. A background
     * drawable together with outside-touchable lets a touch outside the popup dismiss it.
     */
    protected void initPopupWindow(View view) {
        // 创建PopupWindow
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow能够响应外部区域的触摸事件
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    protected void initPopupWindowMatch(View view) {
        // 创建PopupWindow
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow能够响应外部区域的触摸事件
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    public void show(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * 在指定视图下方显示popwindow
     * @param parent 显示的宿主
     * @param xoff  水平偏移
     * @param yoff  竖直偏移
     */
    public void show(View parent, int xoff, int yoff) {
        if (mPopupWindow != null) {
            // Below Android N the popup uses showAsDropDown. From N on, the y position is computed
            // as the parent's screen top plus its height plus yoff; for example, a parent at 200
            // that is 100 tall with yoff 10 gives 310. In that branch xoff becomes an absolute
            // screen x, not an offset from the parent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(parent, xoff, yoff);
            } else {
                // 适配7.0
                int[] location = new int[2];
                parent.getLocationOnScreen(location);
                mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xoff, location[1] + parent.getHeight() + yoff);
            }
        }
    }

    public void show(View parent) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(parent);
        }
    }

    public void showAsLocation(View parent) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void close() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null ? mPopupWindow.isShowing() : false;
    }

    public void registerDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mPopupWindow.setOnDismissListener(onDismissListener);
    }

    public void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        mPopupWindow.setBackgroundDrawable(drawable);
        // update() applies the new background to a window that is already showing.
        mPopupWindow.update();
    }

}
