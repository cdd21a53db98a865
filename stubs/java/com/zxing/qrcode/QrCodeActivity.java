// Stand-in for the zxing QR scanner module (not served by any registry here). No camera scanner
// is rebuilt: the screen finishes at once without a result.
package com.zxing.qrcode;

import android.app.Activity;
import android.os.Bundle;

public class QrCodeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
