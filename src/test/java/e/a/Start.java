/*
 * Builds the launcher activity of this package the way a launcher would, optionally adding the url
 * system property as the intent's data and the mode system property as an integer extra. It then
 * calls the WebView client's onPageFinished by hand, because the Robolectric shadow WebView never
 * loads anything. Finally it prints the URL handed to the WebView before and after that call, and
 * whether the bar view is visible.
 */
package e.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, on -Durl= and -Dmode= when given, plays the engine's part
 * of reporting the finished page, and prints what the screen did. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception {
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no launcher activity matches, r is null and the next line throws
        // NullPointerException.
        final ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(r.activityInfo.packageName, r.activityInfo.name);
        final String url = System.getProperty("url");
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        final String mode = System.getProperty("mode");
        if (mode != null) {
            // A non-numeric value such as -Dmode=x throws NumberFormatException before any
            // activity is built.
            intent.putExtra(l.MODE, Integer.parseInt(mode));
        }
        // setup() takes the activity through create, start and resume. The cast fails if the
        // launcher activity is some other class.
        final l a = (l) Robolectric.buildActivity(Class.forName(r.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + a.getClass().getName() + " from " + intent);
        final WebView w = l.webView(a);
        System.out.println("loaded: " + shadowOf(w).getLastLoadedUrl());
        // The last loaded URL stands in as the URL of the finished page.
        shadowOf(w).getWebViewClient().onPageFinished(w, shadowOf(w).getLastLoadedUrl());
        System.out.println("after the page finished, last handed: " + shadowOf(w).getLastLoadedUrl());
        System.out.println("bar: " + (l.bar(a).view.getVisibility() == View.VISIBLE ? "shown" : "gone"));
    }
}
