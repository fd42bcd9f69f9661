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
    public String c;
    /** Set to ask l$a to clear the back/forward list on the next recorded navigation. */
    public boolean d;
    private WebView g;
    private int h;
    private b i;
    
    static WebView d(final l l) {
        return l.g;
    }
    
    static int e(final l l) {
        return l.h;
    }
    
    static b f(final l l) {
        return l.i;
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
        this.i = new b(bar);
        this.g = new WebView(this);
        this.g.getSettings().setJavaScriptEnabled(true);
        this.g.setWebViewClient(new l$a(this));
        layout.addView(this.g, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        a(getIntent());
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A new page to start from: its navigation leaves it alone in the history.
        this.d = true;
        a(intent);
    }
    
    /** Takes the URL and mode from the Intent and loads the URL. */
    private void a(final Intent intent) {
        final Uri data = intent.getData();
        this.c = data != null ? data.toString() : "https://m.kugou.com/";
        this.h = intent.getIntExtra(MODE, 0);
        this.g.loadUrl(this.c);
    }
}
