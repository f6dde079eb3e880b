/*
 * Loads province names, and one list of city names per position, from array resources when the
 * activity is created, so subclasses can feed a two-level province and city picker. The lists are
 * filled in onCreate, so a subclass sees them filled as soon as its own super.onCreate call
 * returns. Position i of provinceList is meant to pair with position i of cityListAll.
 */
package com.lf.app.dklaboratory.ui;

import android.os.Bundle;

import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AreaDataActivity extends BaseActivity {
    /**
     * Fixed-size view over the province array returned by Arrays.asList; removing from it throws,
     * so changes go through provinceList instead.
     */
    public List<String> province = new ArrayList<String>();
    /**
     * Mutable copy of province, so subclasses can remove entries without touching the fixed-size
     * list.
     */
    public List<String> provinceList = new ArrayList<String>();
    /**
     * The outer list is mutable, while each inner city list is a fixed-size Arrays.asList view;
     * index 0 holds the R.array.city entry and later indexes follow the order of the adds below.
     */
    public List<List<String>> cityListAll = new ArrayList<List<String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAreaData();
    }


    private void initAreaData() {

        //初始化数据
        province = Arrays.asList(getResources().getStringArray(R.array.province));
        provinceList.clear();
        provinceList.addAll(province);
        // The order of these adds is the pairing rule: a picker that selects province index i
        // reads cityListAll.get(i), so any region added here must sit at the same position as in
        // the province array resource.
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.city)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.浙江)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.上海)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.江苏)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.广东)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.北京)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.天津)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.河北)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.山西)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.内蒙古)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.辽宁)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.吉林)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.黑龙江)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.安徽)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.福建)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.江西)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.山东)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.河南)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.湖北)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.湖南)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.广西)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.海南)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.重庆)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.四川)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.贵州)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.云南)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.西藏)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.陕西)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.甘肃)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.青海)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.宁夏)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.新疆)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.台湾)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.香港)));
        cityListAll.add(Arrays.asList(getResources().getStringArray(R.array.澳门)));
    }
}
