/*
 * Validates the two fields of the reset-password dialog and starts ResetPasswordTask with the
 * reset link and the new password. Both entries are trimmed before they are compared, so leading
 * or trailing spaces are ignored and never sent.
 */
package com.cysatra.kanche;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class ResetPasswordClickListener implements View.OnClickListener
{
    final SplashActivity activity;
    final View dialogView;
    final String resetLink;

    ResetPasswordClickListener(SplashActivity activity, View view, String resetLink)
    {
        this.activity = activity;
        this.dialogView = view;
        this.resetLink = resetLink;
    }

    @Override
    public void onClick(View view)
    {
        EditText newPassword = (EditText)this.dialogView.findViewById(R.id.resetpassword_newpassword_username);
        EditText confirmPassword = (EditText)this.dialogView.findViewById(R.id.resetpassword_confirm_password);
        String txtPassword = newPassword.getText().toString().trim();
        String txtConfirmPassword = confirmPassword.getText().toString().trim();
        // An empty password and a mismatch each show their own toast. Only matching, non-empty
        // input with a live connection starts the task.
        if (TextUtils.isEmpty(txtPassword)) {
            this.activity.showToast("Please enter some password!!!");
        } else if (!txtPassword.equals(txtConfirmPassword)) {
            this.activity.showToast("Password do not matches!!!");
        } else {
            if (this.activity.connectivity.isConnected()) {
                new ResetPasswordTask(this.activity, this.resetLink, txtPassword).execute();
            } else {
                this.activity.showToast("Please check internet connection!!!!");
            }

        }
    }
}
