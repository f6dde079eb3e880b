/*
 * Screen for creating a shop or editing an existing one, chosen by the type intent extra. Tapping
 * the confirm view geocodes the chosen area plus the typed address. Only when the geocode listener
 * reports success are the coordinates stored and getData run to validate the form and build a JSON
 * body. That body is posted to the shop endpoint for a new shop, or sent with PUT to the endpoint
 * plus the shop id for an edit, and the shared callback reacts to the HTTP status.
 */
package com.lf.app.dklaboratory.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.data.Consts;
import com.lf.app.dklaboratory.data.ShopInfo;
import com.lf.app.dklaboratory.data.UserInfoCache;
import com.lf.app.dklaboratory.http.HttpUtil;
import com.lf.app.dklaboratory.http.MyCallback;
import com.lf.app.dklaboratory.http.ProgressCallback;
import com.lf.app.dklaboratory.http.Urls;
import com.lf.app.dklaboratory.util.ToastUtil;
import com.lf.app.dklaboratory.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ShopAddActivity extends AreaDataActivity implements OnGetGeoCoderResultListener {

    /**
     * Intent extra key read in initView; a missing extra falls back to TYPE_ADD.
     */
    public static final String TYPE="type";
    //  增加
    public static final int TYPE_ADD=0;
    //编辑
    public static final int TYPE_EDIT=1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.edit_shop_address)
    EditText editShopAddress;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.tv_radius)
    TextView tvRadius;


    /**
     * Holds TYPE_ADD or TYPE_EDIT from the intent; any value other than TYPE_ADD is handled as an
     * edit.
     */
    private int type;
    private ShopInfo shopInfo;
    private List<String> radiusList = new ArrayList<>();
    /**
     * province and city are set only by the area picker or, in edit mode, from the passed shop;
     * the area view is display-only and never changes them.
     */
    private String shopName, province, city, shopAddress, contactName, contactPhone;
    private double radius;
    /**
     * Filled from a successful geocode result just before the request body is built, so the body
     * carries the coordinates from the most recent confirm.
     */
    private double longitude;
    private double latitude;
    /**
     * Set to null at the start of every getData call and built only when every field passes, so a
     * null value tells addData and editData not to send.
     */
    private JSONObject json;
    private GeoCoder geoCoder;

    /**
     * One callback is shared by add and edit. 201 shows a toast and closes the screen, and 401
     * also sends the user to login. 400, 404 and any other status only show a message and leave
     * the form open for another try.
     */
    MyCallback callback=new ProgressCallback(this, "提交中...") {

        @Override
        public void onSuccess(String response, int httpCode) {
            if (httpCode == 201) {
                Toast.makeText(mContext,"完成",Toast.LENGTH_SHORT).show();
                finish();
            } else if (httpCode == 400) {
                Toast.makeText(mContext, "参数不完整", Toast.LENGTH_SHORT).show();

            } else if (httpCode == 401) {
                Toast.makeText(mContext, "token失效", Toast.LENGTH_SHORT).show();
                Utils.toLogin(mContext);
            }else if (httpCode == 404) {
                Toast.makeText(mContext, "店铺不存在", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(mContext, "网络请求错误", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Drops the first province and its matching first city list together, so
        // provinceList.get(i) still pairs with cityListAll.get(i) for the picker; both lists are
        // mutable and already filled by AreaDataActivity's onCreate.
        provinceList.remove(0);
        cityListAll.remove(0);
        radiusList = Arrays.asList(getResources().getStringArray(R.array.radius));
        type = getIntent().getIntExtra(TYPE, TYPE_ADD);
        if (type == TYPE_ADD) {
            tvTitle.setText("添加");
        } else {
            tvTitle.setText("编辑");
            // Edit mode expects a ShopInfo under the shopInfo key; its province and city seed the
            // fields, so confirming without reopening the area picker still passes validation.
            shopInfo = (ShopInfo) getIntent().getSerializableExtra("shopInfo");
            editShopName.setText(shopInfo.getName());
            tvShopArea.setText(shopInfo.getProvince() + shopInfo.getCity());
            editShopAddress.setText(shopInfo.getAddress());
            editContactName.setText(shopInfo.getContact());
            editContactPhone.setText(shopInfo.getPhone());
            tvRadius.setText(shopInfo.getRadius() + "公里");
            province = shopInfo.getProvince();
            city = shopInfo.getCity();
        }

        tvRight.setText("确定");
        // The listener is registered here because the geocode result is the only path that leads
        // to sending data.
        geoCoder = GeoCoder.newInstance();//初始化搜索模块，注册事件监听
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    protected void onDestroy() {
        geoCoder.destroy();
        super.onDestroy();
    }


    private void selectRadius() {
        Utils.hideSoftInputFromWindow(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into radiusList, so the displayed text is exactly one of
                // the radius array strings.
                tvRadius.setText(radiusList.get(options1));
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_main))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_main))
                .build();
        pvOptions.setPicker(radiusList);
        pvOptions.show();
    }

    private void selectArea() {
        Utils.hideSoftInputFromWindow(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = provinceList.get(options1);
                // Takes the city at options2 within the chosen province's list and removes any 全部
                // text; for example an entry 全部 becomes an empty city while the province stays
                // set.
                city = cityListAll.get(options1).get(options2).replace("全部", "");
                tvShopArea.setText(province + city);
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_main))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_main))
                .build();
        pvOptions.setPicker(provinceList, cityListAll);
        pvOptions.show();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
          // A null result or any error code stops here with a toast, so nothing is sent when the
          // area and address cannot be located.
          if(geoCodeResult!=null&&geoCodeResult.error== SearchResult.ERRORNO.NO_ERROR)
          {
              longitude = geoCodeResult.getLocation().longitude;
              latitude = geoCodeResult.getLocation().latitude;
              if(type==TYPE_ADD)
              {
                   addData();
              }else
              {
                 editData();
              }



          }else
          {
              Toast.makeText(mContext,"未能获取地理信息，请检查地址", Toast.LENGTH_LONG).show();
          }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
    /**
     * Validates fields in screen order and returns after a toast at the first empty one, leaving
     * json null.
     */
    private void getData()
    {
          json = null;
          shopName = editShopName.getText().toString().trim();
          if (TextUtils.isEmpty(shopName)) {
              ToastUtil.showToast(mContext, "请输入门店名字");
              return;
          }
          if (TextUtils.isEmpty(province)) {
              ToastUtil.showToast(mContext, "请选择门店地址");
              return;
          }
          shopAddress = editShopAddress.getText().toString().trim();
          if (TextUtils.isEmpty(shopAddress)) {
              ToastUtil.showToast(mContext, "请输入门店详细地址");
              return;
          }
          contactName = editContactName.getText().toString().trim();
          if (TextUtils.isEmpty(contactName)) {
              ToastUtil.showToast(mContext, "请输入联系人姓名");
              return;
          }
          contactPhone = editContactPhone.getText().toString().trim();
          if (TextUtils.isEmpty(contactPhone)) {
              ToastUtil.showToast(mContext, "请输入联系电话");
              return;
          }
          // Strips the unit before parsing; for example 10公里 becomes 10 and then 10.0.
          String radiusStr = tvRadius.getText().toString().trim().replace("公里", "");
          if (TextUtils.isEmpty(radiusStr)) {
              ToastUtil.showToast(mContext, "请选择运营半径");
              return;
          }

          radius = Double.parseDouble(radiusStr);
          String token = UserInfoCache.getUserToken(mContext);
          json = new JSONObject();
          json.put("name", shopName);
          json.put("province", province);
          json.put("city", city);
          json.put("address", shopAddress);
          json.put("contact", contactName);
          json.put("phone", contactPhone);
          json.put("radius", radius);
          json.put("longitude", longitude);
          json.put("latitude", latitude);
          json.put("token", token);

    }


    private void addData()
    {

          getData();
          if (json != null) {
              RequestBody body = RequestBody.create(Consts.JSONTYPE, json.toString());
              // The base address comes from UserInfoCache rather than Urls.HOST, with the shop
              // path appended.
              Request request = new Request.Builder().url(UserInfoCache.getUserHost(this) + Urls.SHOP_URL).post(body).build();
              HttpUtil.request(request).execute(callback);
          }
    }
    private void editData()
    {

        getData();
        if (json != null) {
            RequestBody body = RequestBody.create(Consts.JSONTYPE, json.toString());
            // An edit targets the shop's own resource by appending its id, and uses PUT instead of
            // POST.
            Request request = new Request.Builder().url(UserInfoCache.getUserHost(this) + Urls.SHOP_URL+"/"+shopInfo.getId()).put(body).build();
            HttpUtil.request(request).execute(callback);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_shop_area, R.id.tv_radius})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Starts the geocode with the area text as city and the typed address; form
                // validation runs later, when onGetGeoCodeResult receives a successful result.
                geoCoder.geocode(new GeoCodeOption().city(tvShopArea.getText().toString()).address(editShopAddress.getText().toString()));

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_area:
                selectArea();
                break;
            case R.id.tv_radius:
                selectRadius();
                break;
        }
    }
}
