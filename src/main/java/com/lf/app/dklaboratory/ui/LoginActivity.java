/*
 * Sign-in screen. It prefills the server address, checks the fields, and posts username and
 * password as JSON to the host plus Urls.LOGIN_URL. The reply is handled by one ProgressCallback.
 * A 201 stores the host and the token field of the JSON body, then opens ShopAddActivity in add
 * mode and finishes. Any other status toasts 登录失败, and network failures toast through
 * ProgressCallback. The host field carries the address from login() to the reply.
 */
package com.lf.app.dklaboratory.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.base.BaseActivity;
import com.lf.app.dklaboratory.data.Consts;
import com.lf.app.dklaboratory.data.UserInfoCache;
import com.lf.app.dklaboratory.http.HttpUtil;
import com.lf.app.dklaboratory.http.MyCallback;
import com.lf.app.dklaboratory.http.ProgressCallback;
import com.lf.app.dklaboratory.http.Urls;
import com.lf.app.dklaboratory.util.ToastUtil;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 登录成功后保存服务器地址和token，进入添加店铺页面
 */
public class LoginActivity extends BaseActivity {
    private EditText editHost, editUsername, editPassword;
    /**
     * Set by login() and read by onSuccess. A second login before the first reply would overwrite
     * it.
     */
    private String host;

    /**
     * Built while fields are initialized, before onCreate sets mContext, so it gets the activity
     * itself as context. onSuccess runs later, when mContext is set.
     */
    MyCallback callback = new ProgressCallback(this, "登录中...") {

        @Override
        public void onSuccess(String response, int httpCode) {
            // Only 201 counts as success; a server answering 200 would get the failure toast.
            if (httpCode == 201) {
                UserInfoCache.setUserHost(mContext, host);
                UserInfoCache.setUserToken(mContext, JSON.parseObject(response).getString("token"));
                Intent intent = new Intent(mContext, ShopAddActivity.class);
                intent.putExtra(ShopAddActivity.TYPE, ShopAddActivity.TYPE_ADD);
                startActivity(intent);
                // Finishing removes the sign-in screen, so Back from the shop screen does not
                // return here.
                finish();
            } else {
                Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        editHost = findViewById(R.id.edit_host);
        editUsername = findViewById(R.id.edit_username);
        editPassword = findViewById(R.id.edit_password);
        // With nothing saved, the host falls back to Urls.HOST, as LoginActivityTest checks.
        editHost.setText(UserInfoCache.getUserHost(mContext));
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Host and username are trimmed but the password is not, so a password of spaces passes
        // the empty check and is sent as typed.
        host = editHost.getText().toString().trim();
        String username = editUsername.getText().toString().trim();
        String password = editPassword.getText().toString();
        HttpUrl url = HttpUrl.parse(host + Urls.LOGIN_URL);
        if (url == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(mContext, "请输入服务器地址、账号和密码");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("username", username);
        json.put("password", password);
        RequestBody body = RequestBody.create(Consts.JSONTYPE, json.toString());
        Request request = new Request.Builder().url(url).post(body).build();
        // The same callback object handles every attempt.
        HttpUtil.request(request).execute(callback);
    }
}
