/*
 * Robolectric tests that build the activity from an intent carrying an optional URL and a mode
 * extra. The shadow WebView never loads pages, so the tests fire the client callbacks themselves
 * and then read the shadow's last loaded URL, visibility and history. They cover: which activity
 * the launcher resolves, the default page, bar visibility for each mode, what is handed to the
 * WebView after a page finishes, and how history is reset when a new intent arrives. They also
 * cover how load errors and certificate errors are handled.
 */
package e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class lTest
{
    /**
     * A null url leaves the intent without data, while the mode extra is always set.
     */
    private static Intent intent(final String url, final int mode) {
        final Intent i = new Intent(RuntimeEnvironment.getApplication(), l.class);
        if (url != null) {
            i.setData(Uri.parse(url));
        }
        return i.putExtra(l.MODE, mode);
    }
    
    private static l start(final String url, final int mode) {
        return Robolectric.buildActivity(l.class, intent(url, mode)).setup().get();
    }
    
    private static WebViewClient client(final l a) {
        return shadowOf(l.webView(a)).getWebViewClient();
    }
    
    /**
     * Reports the page as finished using the activity's url field. The result is the last URL
     * handed to the WebView, so it stays the start URL if nothing new was loaded.
     */
    private static String finish(final l a) {
        final WebView w = l.webView(a);
        client(a).onPageFinished(w, a.url);
        return shadowOf(w).getLastLoadedUrl();
    }
    
    @Test
    public void start() {
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("e.a");
        final ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(l.class.getName(), r.activityInfo.name);
        final l a = start("https://example.org/p", 0);
        assertTrue(client(a) instanceof l.Client);
        assertEquals("https://example.org/p", shadowOf(l.webView(a)).getLastLoadedUrl());
        // An intent without data is expected to load a fixed default page.
        assertEquals("https://m.kugou.com/", shadowOf(l.webView(start(null, 0))).getLastLoadedUrl());
    }
    
    @Test
    public void barByMode() {
        // Before the page finishes, the bar is gone in every mode. Afterwards, modes 0 and 1 show
        // it and -1 keeps it gone.
        final int[] modes = { 0, 1, -1 };
        final int[] shown = { View.VISIBLE, View.VISIBLE, View.GONE };
        for (int k = 0; k < modes.length; k++) {
            final l a = start("https://example.org/", modes[k]);
            assertEquals(View.GONE, l.bar(a).view.getVisibility());
            finish(a);
            assertEquals("mode " + modes[k], shown[k], l.bar(a).view.getVisibility());
        }
    }
    
    @Test
    public void cleanUp() {
        // Only a page on the default host leads to a javascript: URL being handed over. Another
        // host leaves the start URL as the last loaded one.
        assertEquals("javascript:setInterval(hideOther,300);", finish(start("https://m.kugou.com/rank", 0)));
        assertEquals("https://example.org/", finish(start("https://example.org/", 0)));
        final l a = start("https://example.org/", 0);
        // With the url field nulled, finishing must not throw and must hand nothing new.
        a.url = null;
        assertEquals("https://example.org/", finish(a));
    }
    
    @Test
    public void historyReset() {
        final ActivityController<l> controller = Robolectric.buildActivity(l.class, intent("https://example.org/1", 0)).setup();
        final l a = controller.get();
        final WebView w = l.webView(a);
        // Two entries are seeded so that clearing the history shows up in the back/forward list
        // size.
        shadowOf(w).pushEntryToHistory("https://example.org/1");
        shadowOf(w).pushEntryToHistory("https://example.org/2");
        // newIntent reaches the running activity, so w is still the same WebView and the new URL
        // and mode replace the old ones.
        controller.newIntent(intent("https://example.org/3", 1));
        assertEquals("https://example.org/3", shadowOf(w).getLastLoadedUrl());
        assertEquals(1, l.mode(a));
        client(a).doUpdateVisitedHistory(w, "https://example.org/3", false);
        assertTrue(shadowOf(w).wasClearHistoryCalled());
        // The flag is expected to be reset after one clear. This is why the update at the next
        // step keeps its single entry.
        assertFalse(a.clearHistory);
        assertEquals(0, w.copyBackForwardList().getSize());
        shadowOf(w).pushEntryToHistory("https://example.org/4");
        client(a).doUpdateVisitedHistory(w, "https://example.org/4", false);
        assertEquals(1, w.copyBackForwardList().getSize());
    }
    
    @Test
    public void loadError() {
        final l a = start("https://example.org/", 0);
        // An error reported for the page's own URL is expected to hide the WebView.
        client(a).onReceivedError(l.webView(a), -2, "error", "https://example.org/");
        assertEquals(View.GONE, l.webView(a).getVisibility());
    }
    
    @Test
    public void certificateError() {
        final l a = start("https://example.org/", 0);
        final List<String> calls = new ArrayList<>();
        // This handler records which of cancel or proceed gets called. A null SslError is passed
        // in, so the client must cancel without looking at the error.
        final SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }
            
            @Override
            public void proceed() {
                calls.add("proceed");
            }
        };
        client(a).onReceivedSslError(l.webView(a), handler, null);
        assertEquals(List.of("cancel"), calls);
    }
}
