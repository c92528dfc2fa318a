/*
 * Shows one page in a WebView, loading the URL passed as the "file_name" extra and putting the
 * "title" extra in the action bar. The back key first steps back through the WebView's history and
 * closes the screen only when no earlier page is left.
 */
package reasoning.reasoning.reasoning;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;

public class FiftyHour extends AppCompatActivity {

	String fileUrl;
	int keyPressCount;

	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fiftyhour_webview);
		fileUrl = getIntent().getExtras().getString("file_name");
		String title = getIntent().getExtras().getString("title");
		getSupportActionBar().setTitle(title);
		webView = findViewById(R.id.webView1);
			
		webView.getSettings().setJavaScriptEnabled(true);
		

		webView.setWebChromeClient(new WebChromeClient());
		// A plain WebViewClient keeps pages that links open inside this WebView.
		webView.setWebViewClient(new WebViewClient());

		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(fileUrl);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		keyPressCount = 0;

	}
		

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Logs the running count of every key press, back or not.
		Log.e("count", String.valueOf(++keyPressCount));
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
		// Returning true consumes the back key, so its default handling never runs.
		return true;
	}

}
