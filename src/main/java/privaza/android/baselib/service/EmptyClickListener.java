/*
 * Dialog click listener whose handler ignores both the dialog and the button index.
 */
package privaza.android.baselib.service;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener{
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
