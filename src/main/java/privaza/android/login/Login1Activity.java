package privaza.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cysatra.kanche.R;

import privaza.android.baselib.BaseActivity;

/**
 * The login screen: email and password, checked by the backend's "login" call. It is started with
 * the extras "app_id" and "api_key" (sent as the request headers) and hands back RESULT_OK with
 * the extra "error" = "0" once the user is logged in and saved.
 */
public class Login1Activity extends BaseActivity implements View.OnClickListener {

    String appId = "";
    String apiKey = "";
    EditText emailEdit;
    EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_1);
        Intent intent = getIntent();
        if (intent.hasExtra("app_id")) {
            appId = intent.getStringExtra("app_id");
            apiKey = intent.getStringExtra("api_key");
        }
        emailEdit = (EditText) findViewById(R.id.login_1_email_editText);
        passwordEdit = (EditText) findViewById(R.id.login_1_password_editText);
        findViewById(R.id.login_1_login_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (connectivity.isConnected()) {
            new LoginTask(this, emailEdit.getText().toString().trim(), passwordEdit.getText().toString())
                    .execute();
        } else {
            showToast("Please check internet connection!!!!");
        }
    }

    /** The user is logged in: the caller gets RESULT_OK with "error" = "0". */
    void onLoggedIn() {
        Intent data = new Intent();
        data.putExtra("error", "0");
        setResult(RESULT_OK, data);
        finish();
    }
}
