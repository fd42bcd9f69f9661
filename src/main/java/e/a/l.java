package e.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * The app's one screen: a bar above a WebView that shows the page of the URL it was handed, or
 * the home page when it was handed none.
 */
public class l extends Activity
{
    /** The int extra of the Intent that sets the mode; 0 when absent. */
    public static final String MODE = "mode";
    
    /** The URL of the page shown. */
    public String url;
    /** Set to ask l$a to clear the back/forward list on the next recorded navigation. */
    public boolean clearHistory;
    private WebView webView;
    private int mode;
    private Bar bar;
    
    static WebView webView(final l l) {
        return l.webView;
    }
    
    static int mode(final l l) {
        return l.mode;
    }
    
    static Bar bar(final l l) {
        return l.bar;
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A plain placeholder bar, hidden until a page has finished and l$a decides.
        final View bar = new View(this);
        bar.setBackgroundColor(0xFF3F51B5);
        bar.setVisibility(View.GONE);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        this.bar = new Bar(bar);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new l$a(this));
        layout.addView(this.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        load(getIntent());
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A new page to start from: its navigation leaves it alone in the history.
        this.clearHistory = true;
        load(intent);
    }
    
    /** Takes the URL and mode from the Intent and loads the URL. */
    private void load(final Intent intent) {
        final Uri data = intent.getData();
        this.url = data != null ? data.toString() : "https://m.kugou.com/";
        this.mode = intent.getIntExtra(MODE, 0);
        this.webView.loadUrl(this.url);
    }
}
