/*
 * Shows one web page under an optional colored bar, loading either the URI carried by the
 * launching Intent or a fixed default page. onCreate builds the layout and attaches a Client
 * before calling load, and onNewIntent reuses the same WebView, flags its history for clearing and
 * calls load again. Client reads the activity's private WebView, mode and bar through the static
 * accessors and writes back only the clearHistory flag. After each finished page it sets the bar's
 * visibility from mode and, when the requested URL names the default host, injects a script that
 * keeps hiding or rewriting page elements. Every certificate error cancels its request.
 */
package e.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
    /** Set to ask the Client to clear the back/forward list on the next recorded navigation. */
    public boolean clearHistory;
    /**
     * Created in onCreate and kept for the activity's life; load, the history callback and the
     * error callback all act on this one instance.
     */
    private WebView webView;
    /**
     * Read by the Client on every finished page, so a mode set by a later Intent also governs
     * pages reached afterwards through links inside the page.
     */
    private int mode;
    /**
     * Only its wrapped view is touched; the Client switches that view between VISIBLE and GONE
     * after each finished page.
     */
    private Bar bar;
    
    /**
     * These static accessors let the nested Client, which holds only an l reference, read the
     * private fields; each returns the field as it is at call time, so changes made by a later
     * load are seen.
     */
    static WebView webView(final l l) {
        return l.webView;
    }
    
    /**
     * Returns 0 until load has read an Intent, and afterwards the int extra of the most recent
     * Intent, or 0 if that Intent had none.
     */
    static int mode(final l l) {
        return l.mode;
    }
    
    /**
     * Null before onCreate builds the bar; the Client calls this only from page callbacks, which
     * follow the load started at the end of onCreate.
     */
    static Bar bar(final l l) {
        return l.bar;
    }
    
    /**
     * Order matters here: the bar and WebView must exist and the Client must be attached before
     * load runs, because load calls loadUrl on webView and the first page's callbacks must reach
     * the Client.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        // Activity requires super.onCreate to be called; it runs before any view is built.
        super.onCreate(bundle);
        // The vertical layout stacks children in the order they are added, so the bar added first
        // sits above the WebView.
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A plain placeholder bar, hidden until a page has finished and the Client decides.
        final View bar = new View(this);
        // A fixed opaque background color; the view draws nothing else, so the bar is only a
        // colored strip.
        bar.setBackgroundColor(0xFF3F51B5);
        // Starting as GONE, the bar takes no space, and the WebView fills the whole screen until
        // the first onPageFinished sets a visibility.
        bar.setVisibility(View.GONE);
        // The height is 48 dp turned into pixels and truncated by the int cast: density 2.625
        // gives 126.0, so 126 px; density 1.5 gives 72 px.
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        // The layout and this Bar hold the same view, so visibility changes made through l.bar
        // show up directly on screen.
        this.bar = new Bar(bar);
        // One WebView per l instance, created with the activity as its context.
        this.webView = new WebView(this);
        // JavaScript must be enabled for the javascript: URLs the Client injects to run in the
        // page; with it off the injected hiding code would not execute.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // One Client per activity, built around this instance; it is attached before load so the
        // very first page's callbacks reach it.
        this.webView.setWebViewClient(new Client(this));
        // Height 0 with weight 1 gives the WebView all the height left after the bar, whether the
        // bar is 48 dp tall or GONE.
        layout.addView(this.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // Runs last because load uses this.webView; called any earlier, it would find that field
        // still null.
        load(getIntent());
    }
    
    /**
     * Android calls this on an existing instance when a new Intent is delivered to it instead of
     * creating another; onCreate is not repeated, so the same WebView and Client are reused.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        // Activity expects super.onNewIntent to be called before handling the Intent.
        super.onNewIntent(intent);
        // A new page to start from: its navigation leaves it alone in the history.
        this.clearHistory = true;
        // load reads the Intent passed in rather than getIntent(), which keeps returning the first
        // Intent unless setIntent is called.
        load(intent);
    }
    
    /** Takes the URL and mode from the Intent and loads the URL. */
    private void load(final Intent intent) {
        // getData is null when the Intent carries no URI, for example a plain start with no data
        // attached.
        final Uri data = intent.getData();
        // toString keeps the URI exactly as delivered; only a null URI falls back to the default
        // page, which also becomes the url the Client tests later.
        this.url = data != null ? data.toString() : "https://m.kugou.com/";
        // A missing extra yields 0, which makes the Client show the bar after each finished page.
        this.mode = intent.getIntExtra(MODE, 0);
        // loadUrl returns at once and the page loads later; url and mode are already set by now,
        // so the Client's callbacks read this load's values.
        this.webView.loadUrl(this.url);
    }
    
    /**
     * WebView client bound to one enclosing l instance. Each callback reads or changes that instance's
     * state, so it must not outlive or be shared across l instances.
     */
    public static class Client extends WebViewClient
    {
        /**
         * Final and set once, so the Client stays tied to the activity it was built with, and
         * every accessor call reads that activity's fields.
         */
        public final l outer;
        
        /**
         * The only constructor; onCreate passes the activity itself, and the Client is never given
         * a different owner.
         */
        public Client(final l outer) {
            this.outer = outer;
        }
        
        /**
         * Runs after WebView has recorded the new entry, so clearing here leaves the page just loaded
         * as the only item in the back/forward list.
         */
        @Override
        public void doUpdateVisitedHistory(final WebView webView, final String url, final boolean isReload) {
            // super runs first; the clearing below relies on WebView having already recorded the
            // entry for url when this method is called.
            super.doUpdateVisitedHistory(webView, url, isReload);
            // Clear the back stack once when the owner has asked for it
            if (this.outer.clearHistory) {
                // The flag is reset before clearing, so a later navigation keeps its history until the
                // owner sets clearHistory again.
                this.outer.clearHistory = false;
                // Uses the accessor rather than the webView argument; both are the same view here,
                // since this Client is attached only to the activity's WebView in onCreate.
                l.webView(this.outer).clearHistory();
            }
        }
        
        /**
         * Does two independent jobs on every finished page: sets the bar's visibility from mode
         * and, when the requested URL names the default host, injects the hiding script. Each
         * qualifying call starts one more interval in the current document.
         */
        @Override
        public void onPageFinished(final WebView webView, final String url) {
            // Shows the view in l.bar(outer).view only when l.mode(outer) is 0 or 1; any other value,
            // including negatives, hides it.
            if (l.mode(this.outer) == 0 || l.mode(this.outer) == 1) {
                // Example: an Intent without the mode extra gives mode 0, so the bar appears once
                // the page finishes.
                l.bar(this.outer).view.setVisibility(View.VISIBLE);
            }
            else {
                // Example: mode 2 or -1 lands here; the WebView, weighted 1, then grows into the
                // 48 dp the bar gave up.
                l.bar(this.outer).view.setVisibility(View.GONE);
            }
            // super is called after the bar is updated; the script injection below depends on
            // neither step.
            super.onPageFinished(webView, url);
            // A null outer.url skips injection entirely. contains is a plain substring test, so any
            // string that includes the host text matches, even inside a path or query.
            if (this.outer.url != null && this.outer.url.contains("m.kugou.com")) {
                // Script that hides banners, download prompts and other page elements, rerun periodically below
                final StringBuilder script = new StringBuilder();
                // The "javascript:" prefix makes loadUrl run this in the current page instead of
                // navigating. The script only defines hideOther; nothing is hidden until the call
                // below.
                script.append("javascript:function hideOther() {");
                // Every statement checks that its element exists before touching it. A missing element
                // would otherwise throw a TypeError and stop every later statement in the same run.
                script.append("if(document.getElementsByClassName('m_head1')[0])                                                                document.getElementsByClassName('m_head1')[0].style.display='none';   ");
                // Each of these lines is one guarded statement that hides only the first element
                // carrying the given class; any later elements with that class stay visible.
                script.append("if(document.getElementsByClassName('CommonHeaderInfo_banner_wrap__56nCx')[0])                                                                document.getElementsByClassName('CommonHeaderInfo_banner_wrap__56nCx')[0].style.display='none';   ");
                // Setting display to none removes the element from layout as well as hiding it, so
                // content below it moves up.
                script.append("if(document.getElementsByClassName('SingerInfo_singer_info__1nceK')[0])                                                                document.getElementsByClassName('SingerInfo_singer_info__1nceK')[0].style.display='none';   ");
                // Class names match whole tokens only, so this statement never catches an element
                // whose class merely starts with the same text.
                script.append("if(document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0])                                                                document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0].style.display='none';   ");
                script.append("if(document.getElementsByClassName('mod_user_area')[0])                                                                document.getElementsByClassName('mod_user_area')[0].style.display='none';   ");
                // The guard reads index 0 of a collection, which is undefined when the class is
                // absent; undefined fails the if, so the statement is skipped.
                script.append("if(document.getElementsByClassName('mod_advertisement')[0])                                                                document.getElementsByClassName('mod_advertisement')[0].style.display='none';   ");
                // This class appears again further down; that second statement sets the same value
                // again and changes nothing.
                script.append("if(document.getElementsByClassName('floating-btn')[0])                                                           document.getElementsByClassName('floating-btn')[0].style.display='none';                                         ");
                // getElementById returns null when no element has the id, which fails the if and
                // skips the statement; with several equal ids only the first is found.
                script.append("if(document.getElementById('mod_down_2'))                                                                        document.getElementById('mod_down_2').style.display='none';                                                      ");
                script.append("if(document.getElementById('mod_down_1'))                                                                        document.getElementById('mod_down_1').style.display='none';                                                      ");
                // Matches the class openAppBtn exactly; openAppBtn1, handled further down, is a
                // distinct token and is not caught by this statement.
                script.append("if(document.getElementsByClassName('openAppBtn')[0])                                                            document.getElementsByClassName('openAppBtn')[0].style.display='none';                                          ");
                // getElementsByClassName treats the argument as a space-separated list and ignores the
                // trailing space. Index [1] hides only the second match and leaves the first visible.
                script.append("if(document.getElementsByClassName('Bar_menuItem__2_1_i ')[1])                                                   document.getElementsByClassName('Bar_menuItem__2_1_i ')[1].style.display='none';                                 ");
                // Hides only the first element with this class; the interval reruns it, so an
                // element of this class added later as the first match is also hidden.
                script.append("if(document.getElementsByClassName('Index_footer__3wjL_')[0])                                                    document.getElementsByClassName('Index_footer__3wjL_')[0].style.display='none';                                  ");
                script.append("if(document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0])                                      document.getElementsByClassName('CommonHeaderInfo_focus_btn__1Z1ZC')[0].style.display='none';                    ");
                script.append("if(document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0])                                          document.getElementsByClassName('SongWrap_btn_load_more__1eG1k')[0].style.display='none';                        ");
                script.append("if(document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0])                                                    document.getElementsByClassName('BoxQA_box_qa__6IrVt')[0].style.display='none';                                  ");
                // Same class as an earlier statement in this function; by this point in a run that
                // element is already hidden, so this assignment repeats the value.
                script.append("if(document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0])                                              document.getElementsByClassName('FocusBtn_focus_btn__2APAb')[0].style.display='none';                            ");
                script.append("if(document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0])                                         document.getElementsByClassName('CommonHeaderInfo_floor2__1_Xzs')[0].style.display='none';                       ");
                // Unlike its neighbours, this keeps the element visible and replaces its whole
                // content with fixed text; any child elements inside it are discarded.
                script.append("if(document.getElementById('toastCover'))                                                                        document.getElementById('toastCover').innerHTML = '内容更新中，敬请期待！';                                      ");
                script.append("if(document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0])                                              document.getElementsByClassName('TitleLine_more_btn__1zmjT')[0].style.display='none';                            ");
                // Like the others, this sets an inline style on each run, so it overrides the
                // page's stylesheet rules for that element.
                script.append("if(document.getElementsByClassName('tsh_d1_d2_d1')[0])                                                           document.getElementsByClassName('tsh_d1_d2_d1')[0].style.display='none';                                         ");
                // A name with spaces matches only elements carrying all the listed classes. Here that
                // is those having both "mod_pic g" and "download-app", in any order.
                script.append("if(document.getElementsByClassName('mod_pic g download-app')[0])                                                 document.getElementsByClassName('mod_pic g download-app')[0].style.display='none';                               ");
                // A space-separated name lists required classes, so this matches the first element
                // carrying both play_all and download-app; the earlier 'mod_pic g download-app'
                // likewise requires all three of mod_pic, g and download-app.
                script.append("if(document.getElementsByClassName('play_all download-app')[0])                                                  document.getElementsByClassName('play_all download-app')[0].style.display='none';                                ");
                script.append("if(document.getElementsByClassName('mod_list_loading')[0])                                                       document.getElementsByClassName('mod_list_loading')[0].style.display='none';                                     ");
                script.append("if(document.getElementsByClassName('tsm_comm_foot_i1')[0])                                                       document.getElementsByClassName('tsm_comm_foot_i1')[0].style.display='none';                                     ");
                // First element that has both tsm_comm_foot_a1 and download-app, whatever other
                // classes it also has.
                script.append("if(document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0])                                          document.getElementsByClassName('tsm_comm_foot_a1 download-app')[0].style.display='none';                        ");
                // Hides the first morelrc element only; the next statement requires class test as
                // well, so with several morelrc elements it can reach a different one.
                script.append("if(document.getElementsByClassName('morelrc')[0])                                                                document.getElementsByClassName('morelrc')[0].style.display='none';                                              ");
                script.append("if(document.getElementsByClassName('morelrc test')[0])                                                           document.getElementsByClassName('morelrc test')[0].style.display='none';                                         ");
                script.append("if(document.getElementById('addlike'))                                                                           document.getElementById('addlike').style.display='none';                                                         ");
                script.append("if(document.getElementById('commentIcon'))                                                                       document.getElementById('commentIcon').style.display='none';                                                     ");
                // Repeats the earlier pair of id statements; within one run both elements are
                // already hidden, so these two change nothing further.
                script.append("if(document.getElementById('mod_down_2'))                                                                        document.getElementById('mod_down_2').style.display='none';                                                      ");
                script.append("if(document.getElementById('mod_down_1'))                                                                        document.getElementById('mod_down_1').style.display='none';                                                      ");
                // The first element of each of these classes is hidden; later elements of the same
                // class are left alone.
                script.append("if(document.getElementsByClassName('mod_similar')[0])                                                            document.getElementsByClassName('mod_similar')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('mod_comment')[0])                                                            document.getElementsByClassName('mod_comment')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('mod_singer')[0])                                                             document.getElementsByClassName('mod_singer')[0].style.display='none';                                           ");
                script.append("if(document.getElementsByClassName('mod_video')[0])                                                              document.getElementsByClassName('mod_video')[0].style.display='none';                                            ");
                // openAppBtn1 is its own token; an element with both openAppBtn and openAppBtn1 is
                // matched by this line and by the next.
                script.append("if(document.getElementsByClassName('openAppBtn1')[0])                                                            document.getElementsByClassName('openAppBtn1')[0].style.display='none';                                          ");
                // Same class as an earlier statement in this run, so it finds that element already
                // hidden.
                script.append("if(document.getElementsByClassName('openAppBtn')[0])                                                            document.getElementsByClassName('openAppBtn')[0].style.display='none';                                          ");
                // Still first-match only; if the page holds several modeTagWrap elements, only the
                // first in document order disappears.
                script.append("if(document.getElementsByClassName('modeTagWrap')[0])                                                            document.getElementsByClassName('modeTagWrap')[0].style.display='none';                                          ");
                // These entries repeat components listed earlier with a different generated suffix.
                // Keeping both lets either markup variant be hidden.
                script.append("if(document.getElementsByClassName('FocusBtn_focus_btn__3QgWr')[0])                                                            document.getElementsByClassName('FocusBtn_focus_btn__3QgWr')[0].style.display='none';                                          ");
                // Each of these matches one exact class token, so markup using only one of the two
                // suffixes is covered by whichever statement names it.
                script.append("if(document.getElementsByClassName('CommonHeaderInfo_banner_wrap__3Irx7')[0])                                                            document.getElementsByClassName('CommonHeaderInfo_banner_wrap__3Irx7')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('SingerInfo_honor__1Zbm9')[0])                                                            document.getElementsByClassName('SingerInfo_honor__1Zbm9')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('BoxQA_box_qa__268ZQ')[0])                                                            document.getElementsByClassName('BoxQA_box_qa__268ZQ')[0].style.display='none';                                          ");
                // Hides the first element with this class and anything nested inside it.
                script.append("if(document.getElementsByClassName('AlbumWrap_album__3gNXZ')[0])                                                            document.getElementsByClassName('AlbumWrap_album__3gNXZ')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('VideoWrap_video__1DiHG')[0])                                                            document.getElementsByClassName('VideoWrap_video__1DiHG')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('CommonHeaderInfo_focus_btn__3Lm2n')[0])                                                            document.getElementsByClassName('CommonHeaderInfo_focus_btn__3Lm2n')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('TitleLine_more_btn__9qedt')[0])                                                            document.getElementsByClassName('TitleLine_more_btn__9qedt')[0].style.display='none';                                          ");
                script.append("if(document.getElementsByClassName('SongWrap_btn_load_more__1C0Km')[0])                                                            document.getElementsByClassName('SongWrap_btn_load_more__1C0Km')[0].style.display='none';                                          ");
                // These two lines also hide the first match only and take effect on the next
                // interval tick after such an element appears.
                script.append("if(document.getElementsByClassName('similar_song_list')[0])                                                      document.getElementsByClassName('similar_song_list')[0].style.display='none';                                    ");
                script.append("if(document.getElementsByClassName('selfpublish')[0])                                                            document.getElementsByClassName('selfpublish')[0].style.display='none';                                          ");
                // Index-based entries here act on a fixed position. [2], [4] or [5] depend on how many
                // earlier elements share the class, so a page with fewer matches is skipped and one
                // with more changes a different element.
                script.append("if(document.getElementsByClassName('m_cm_title1_h21')[2])                                                        document.getElementsByClassName('m_cm_title1_h21')[2].innerHTML = '音乐热歌榜';                                  ");
                // Replaces the first ploading-done element's content with fixed text rather than
                // hiding it.
                script.append("if(document.getElementsByClassName('ploading-done')[0])                                                          document.getElementsByClassName('ploading-done')[0].innerHTML = '客官到底了';                                    ");
                // dialog-bd [1] here and dialog-bd [2] further down target the second and third
                // matches with their own texts; the first dialog-bd is left untouched.
                script.append("if(document.getElementsByClassName('dialog-bd')[1])                                                              document.getElementsByClassName('dialog-bd')[1].innerHTML = '飞速更新中...敬请期待！';                           ");
                // The second element carrying all of btn, btn-default and js-dialog-hide gets
                // fixed text in place of its content.
                script.append("if(document.getElementsByClassName('btn btn-default js-dialog-hide')[1])                                         document.getElementsByClassName('btn btn-default js-dialog-hide')[1].innerHTML = '返回';                         ");
                // btn btn-primary [1] here and [2] further down hide the second and third matches;
                // the first stays visible.
                script.append("if(document.getElementsByClassName('btn btn-primary')[1])                                                        document.getElementsByClassName('btn btn-primary')[1].style.display='none';                                      ");
                // First element with both ft-icon-download and js-dialog-show classes.
                script.append("if(document.getElementsByClassName('ft-icon-download js-dialog-show')[0])                                        document.getElementsByClassName('ft-icon-download js-dialog-show')[0].style.display='none';                      ");
                // logo is a short, common class token, so this hides whichever element with that
                // class comes first in document order.
                script.append("if(document.getElementsByClassName('logo')[0])                                                                   document.getElementsByClassName('logo')[0].style.display='none';                                                 ");
                script.append("if(document.getElementsByClassName('download-app js-downloadApp')[0])                                            document.getElementsByClassName('download-app js-downloadApp')[0].style.display='none';                          ");
                // Requires both download-box and js-dialog-show on the same element; an element
                // with only one of them is not matched.
                script.append("if(document.getElementsByClassName('download-box js-dialog-show')[0])                                            document.getElementsByClassName('download-box js-dialog-show')[0].style.display='none';                          ");
                // Positional hides such as [4], [2] and [5] rely on the element order in the page at
                // each tick. Elements inserted before them shift which one is hidden.
                script.append("if(document.getElementsByClassName('m_cm_title1')[4])                                                            document.getElementsByClassName('m_cm_title1')[4].style.display='none';                                          ");
                // Index [2] is the third match of m_cm_item1warp; with two or fewer such elements
                // the guard fails and nothing changes.
                script.append("if(document.getElementsByClassName('m_cm_item1warp')[2])                                                         document.getElementsByClassName('m_cm_item1warp')[2].style.display='none';                                       ");
                // Index [5] needs at least six matching elements before anything is hidden.
                script.append("if(document.getElementsByClassName('m_head2_d1_a1')[5])                                                          document.getElementsByClassName('m_head2_d1_a1')[5].style.display='none';                                        ");
                // Repeats the floating-btn statement from the start of the function, so it finds
                // the same element already hidden.
                script.append("if(document.getElementsByClassName('floating-btn')[0])                                                           document.getElementsByClassName('floating-btn')[0].style.display='none';                                         ");
                script.append("if(document.getElementsByClassName('btn btn-primary')[2])                                                        document.getElementsByClassName('btn btn-primary')[2].style.display='none';                                      ");
                // Third dialog-bd, which receives its own fixed text, distinct from the second's
                // text set above.
                script.append("if(document.getElementsByClassName('dialog-bd')[2])                                                              document.getElementsByClassName('dialog-bd')[2].innerHTML = '内容更新中，敬请期待！';                            ");
                script.append("if(document.getElementsByClassName('m_footer1_i1')[0])                                                              document.getElementsByClassName('m_footer1_i1')[0].style.display='none';                                         ");
                script.append("if(document.getElementsByClassName('m_warp_a1_i1')[0])                                                              document.getElementsByClassName('m_warp_a1_i1')[0].style.display='none';                                         ");
                // Three classes are required together here: m_footer1_a1, download-app and
                // _homeFootBtn.
                script.append("if(document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0])                                 document.getElementsByClassName('m_footer1_a1 download-app _homeFootBtn')[0].style.display='none';               ");
                // Unlike the single-element entries, this loops over every match, so all instances are
                // hidden, not just the first. The inner if(box[i]) never fails inside the length
                // bound.
                script.append("if(document.getElementsByClassName('vip-dialog').length>0)                                                       {                                                                                                                var box=document.getElementsByClassName('vip-dialog');                                                           for(var i = 0;i<(box.length);i++)                                                                                {                                                                                                                if(box[i])box[i].style.display='none';                                                                           }                                                                                                                } ");
                // getElementsByClassName returns a live collection, but setting a style does not
                // change class membership, so length stays fixed through the loop and every match
                // is reached.
                script.append("if(document.getElementsByClassName('panel-songs-item-download').length>0)                                        {                                                                                                                var box=document.getElementsByClassName('panel-songs-item-download');                                            for(var i = 0;i<(box.length);i++){if(box[i])                                                                     box[i].style.display='none';                                                                                     }                                                                                                                }                             ");
                // Only the first matching list container is scanned. For each of its anchors, the
                // first two images of the first matching item are hidden; an anchor without such an
                // item is skipped.
                script.append("if(document.getElementsByClassName('panel-songslist').length>0)                                                  {                                                                                                                var box=document.getElementsByClassName('panel-songslist');                                                      if(box[0].getElementsByTagName('a').length>0)                                                                    {                                                                                                                var sli=box[0].getElementsByTagName('a');                                                                        for(var i = 0;i<(sli.length);i++)                                                                                {                                                                                                                if(sli[i].getElementsByClassName('panel-songslist-item').length>0)                                               {                                                                                                                var coverbox=sli[i].getElementsByClassName('panel-songslist-item');                                              if(coverbox[0].getElementsByTagName('img').length>0)                                                             {                                                                                                                var cover=coverbox[0].getElementsByTagName('img');                                                               if(cover[0])cover[0].style.display='none';if(cover[1])                                                           cover[1].style.display='none';                                                                                   }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                ");
                // Walks anchor, first li, first play-name element, first div, then first img. Each
                // level is checked by length before index 0 is read, so a missing level ends that
                // branch without throwing.
                script.append("if(document.getElementsByClassName('panel-songslist').length>0)                                                  {                                                                                                                var box=document.getElementsByClassName('panel-songslist');                                                      if(box[0].getElementsByTagName('a').length>0)                                                                    {                                                                                                                var sli=box[0].getElementsByTagName('a');                                                                        for(var i = 0;i<(sli.length);i++)                                                                                {                                                                                                                if(sli[i].getElementsByTagName('li').length>0)                                                                   {                                                                                                                var coverbox=sli[i].getElementsByTagName('li');                                                                  if(coverbox[0].getElementsByClassName('panel-songs-item-name btn_play').length>0)                                {                                                                                                                var cover=coverbox[0].getElementsByClassName('panel-songs-item-name btn_play');                                  if(cover[0].getElementsByTagName('div').length>0)                                                                {                                                                                                                var locked=cover[0].getElementsByTagName('div');                                                                 if(locked[0].getElementsByTagName('img').length>0)                                                               {                                                                                                                var lockeddd=locked[0].getElementsByTagName('img');                                                              if(lockeddd[0])lockeddd[0].style.display='none';                                                                 }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                ");
                // Same guarded descent for the first singer image list: each li, first anchor, first
                // content block, then the first element with class settled is hidden.
                script.append("if(document.getElementsByClassName('panel-img-list singer-img-list').length>0)                                   {                                                                                                                var box=document.getElementsByClassName('panel-img-list singer-img-list');                                       if(box[0].getElementsByTagName('li').length>0)                                                                   {                                                                                                                var sli=box[0].getElementsByTagName('li');                                                                       for(var i = 0;i<(sli.length);i++)                                                                                {                                                                                                                if(sli[i].getElementsByTagName('a').length>0)                                                                    {                                                                                                                var coverbox=sli[i].getElementsByTagName('a');                                                                   if(coverbox[0].getElementsByClassName('panel-img-content').length>0)                                             {                                                                                                                var cover=coverbox[0].getElementsByClassName('panel-img-content');                                               if(cover[0].getElementsByClassName('settled').length>0)                                                          {                                                                                                                var locked=cover[0].getElementsByClassName('settled');                                                           if(locked[0])locked[0].style.display='none';                                                                     }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                }                                                                                                                ");
                // Closes hideOther. No append adds a newline, so the whole function is one line
                // held together by semicolons and braces; the repeated var names are
                // function-scoped and simply reused.
                script.append("}");
                // Must run before the setInterval call. The interval names hideOther, and that call
                // would fail if the function had not been defined in the page yet.
                webView.loadUrl(script.toString());
                // The first run happens only after 300 ms, so targeted elements can be visible briefly
                // after load. Periodic reruns also catch elements added later by scripts or dialogs.
                // Timers belong to the document, so navigating to a new page drops this one.
                webView.loadUrl("javascript:setInterval(hideOther,300);");
            }
        }
        
        /**
         * This older error callback is overridden without calling super. The view from
         * l.webView(outer) is hidden on every error reported here, and nothing in this class shows it
         * again.
         */
        @Override
        public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
            // Hides the WebView itself, not the bar, which keeps whatever visibility the last
            // onPageFinished gave it. A later Intent handled by onNewIntent loads into the same
            // hidden view without making it visible.
            l.webView(this.outer).setVisibility(View.GONE);
        }
        
        /**
         * Every certificate error is rejected, whatever its type. Pages or resources with an invalid
         * certificate never load.
         */
        @Override
        public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
            // cancel aborts the request. proceed is never called, so no SSL error is bypassed and no
            // prompt is shown to the user.
            sslErrorHandler.cancel();
        }
    }
}
