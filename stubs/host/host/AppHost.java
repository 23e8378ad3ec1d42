package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.ShopServer;

/**
 * The start, standing in for a device: the app's activities run under Robolectric, one task stack.
 * It starts the activities that the app starts (for a result too), finishes the ones it finishes,
 * and hands results back, so that a person (through {@link Launcher}) or a test can go through the
 * screens from the launcher on. Views are named by their id names.
 */
public class AppHost {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final List<Intent> sentOut = new ArrayList<>();
    private int toastsSeen;
    /** When each view id was last tapped, by the real clock. */
    private static final Map<Integer, Long> lastTaps = new HashMap<>();
    /** How far the app's clock got in an earlier host of this process. */
    private static long clockReached;

    /**
     * Robolectric starts each test's clock afresh while the libraries' static state (e.g. a
     * double-tap guard on SystemClock) stays: the clock goes on from where the last host left it.
     */
    public AppHost() {
        long behind = clockReached + 1000 - SystemClock.uptimeMillis();
        if (behind > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(behind));
        }
    }

    /** Points the app at the backend replacement (started once per process). */
    public static void connect() {
        ShopServer.startOnce();
    }

    /** Starts the manifest's launcher activity. */
    public AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        return start(new Intent().setClassName(launcher.packageName, launcher.name));
    }

    /**
     * Closes every screen and starts the launcher again in this process, as a person closing and
     * reopening the app: what the app saved stays.
     */
    public AppHost relaunch() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        finishFrom(0);
        return launch().waitNet();
    }

    public AppHost start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public AppHost start(Intent intent) {
        push(intent, -1);
        follow();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> cls) {
        Activity a = top();
        if (!cls.isInstance(a)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " on top, found " + a);
        }
        return (T) a;
    }

    /** Runs the main looper and follows the activities started and finished meanwhile. */
    public AppHost follow() {
        clockReached = Math.max(clockReached, SystemClock.uptimeMillis());
        for (int guard = 0; guard < 50; guard++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = top() == null ? null
                        : shadowOf(top()).getNextStartedActivityForResult();
                int requestCode = forResult != null && forResult.intent == next ? forResult.requestCode : -1;
                push(next, requestCode);
                continue;
            }
            if (!popFinished()) {
                return this;
            }
        }
        return this;
    }

    /** Lets the network answer: runs the main looper until it and the backend stay quiet. */
    public AppHost waitNet() {
        // counted in 20 ms naps: the main looper's clock stands still while the network answers
        int quiet = 0;
        for (int naps = 0; naps < 500 && quiet < 15; naps++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || ShopServer.busy();
            follow();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return follow();
    }

    /**
     * The n-th (from 0) shown view with that id name: in the showing dialog first, then the screen
     * (of a ViewPager, only the page it shows).
     */
    public View find(String idName, int n) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, idName, found);
            if (found.size() > n) {
                return found.get(n);
            }
        }
        throw new AssertionError("no view #" + idName + (n > 0 ? " " + n : "") + " on " + top());
    }

    public View find(String idName) {
        return find(idName, 0);
    }

    public AppHost type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        return follow();
    }

    /** Types into the field the SMS code that the backend sent last, as a person reads it on the phone. */
    public AppHost sms(String idName) {
        return type(idName, ShopServer.get().accounts.lastCode());
    }

    /** The keyboard's action key (the field's imeOptions) pressed in that field. */
    public AppHost enter(String idName) {
        TextView field = (TextView) find(idName);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return follow();
    }

    public AppHost click(String idName) {
        return click(idName, 0);
    }

    /** Taps the view, as a person would. */
    public AppHost click(String idName, int n) {
        return tapView(find(idName, n));
    }

    public AppHost row(String idName, int n) {
        return row(idName, n, 0);
    }

    /** Taps the n-th row of the k-th shown list with that id. */
    public AppHost row(String idName, int n, int k) {
        RecyclerView list = (RecyclerView) find(idName, k);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(n);
        if (row == null) {
            throw new AssertionError("#" + idName + " has no row " + n);
        }
        return tapView(row.itemView);
    }

    /** Taps the shown text (the view that holds it, or the nearest clickable one around it). */
    public AppHost tap(String text) {
        for (View root : roots()) {
            View v = withText(root, text);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v != null) {
                return tapView(v);
            }
        }
        throw new AssertionError("no \"" + text + "\" shown on " + top());
    }

    public AppHost pull(String idName) {
        return pull(idName, 0, false);
    }

    /**
     * Pulls the k-th shown view with that id with a finger: down (a drag from its top), as a person
     * pulls a list to refresh it, or up (the list scrolled to its end, then a drag from its bottom)
     * to load the next page.
     */
    public AppHost pull(String idName, int k, boolean up) {
        View v = find(idName, k);
        RecyclerView list = listIn(v);
        if (up && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f;
        float from = up ? at[1] + v.getHeight() - 10 : at[1] + 10;
        float[][] path = new float[11][];
        for (int i = 0; i <= 10; i++) {
            path[i] = new float[] {x, from + (up ? -i : i) * 60};
        }
        finger(root, path);
        // the refresh starts when the spinner's animation ends, which its view hears only as it is
        // drawn (Robolectric plays animations without telling the view): drawn over, twice, since
        // an animation draws once more after its end
        endAnimations(root);
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        root.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return follow();
    }

    /** The view itself when it is a list, else the first list inside it. */
    private static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView || !(v instanceof ViewGroup)) {
            return v instanceof RecyclerView ? (RecyclerView) v : null;
        }
        for (View child : shownChildren((ViewGroup) v)) {
            RecyclerView list = listIn(child);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** A finger's tap at that point of the view (fractions of its width and height), given to whatever lies there. */
    public AppHost touch(String idName, float fx, float fy) {
        View v = find(idName);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float[] point = {at[0] + fx * v.getWidth(), at[1] + fy * v.getHeight()};
        finger(v.getRootView(), new float[][] {point, point});
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return follow();
    }

    /** Draws those cells (indexes in a 3x3 grid, e.g. "01258") on the lock view with one finger. */
    public AppHost draw(String idName, String cells) {
        View lock = find(idName);
        if (lock.getWidth() == 0) {
            lock.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            lock.layout(0, 0, 600, 600);
        }
        float cw = (lock.getWidth() - lock.getPaddingLeft() - lock.getPaddingRight()) / 3f;
        float ch = (lock.getHeight() - lock.getPaddingTop() - lock.getPaddingBottom()) / 3f;
        // the finger is lifted where it last stood
        float[][] path = new float[cells.length() + 1][];
        for (int i = 0; i < cells.length(); i++) {
            int cell = cells.charAt(i) - '0';
            path[i] = new float[] {lock.getPaddingLeft() + (cell % 3 + 0.5f) * cw, lock.getPaddingTop() + (cell / 3 + 0.5f) * ch};
        }
        path[cells.length()] = path[cells.length() - 1];
        finger(lock, path);
        return waitNet();
    }

    /** One finger on the view: down at the first point, moved through the others, up at the last. */
    private static void finger(View target, float[][] path) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, path[i][0], path[i][1], 0);
            target.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Lets the views' animations be over by their next drawing (the host's drawing clock stands still). */
    private static void endAnimations(View v) {
        if (v.getAnimation() != null) {
            v.getAnimation().setStartTime(Long.MIN_VALUE / 4);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                endAnimations(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Picks these files in the media picker (PictureSelector) that the app opened, as a person
     * would in the gallery: the picker's result callback gets them after what was chosen before,
     * and the picker's screen closes.
     */
    public AppHost pick(File... files) throws java.io.IOException {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        OnResultCallbackListener<LocalMedia> listener = config.onResultCallListener;
        if (listener == null) {
            // no picker open: the files go into the device's Pictures folder, newest last
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            for (File f : files) {
                Files.copy(f.toPath(), new File(pictures, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return follow();
        }
        ArrayList<LocalMedia> picked = new ArrayList<>(config.getSelectedResult());
        for (File f : files) {
            picked.add(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), f.getAbsolutePath()));
        }
        listener.onResult(picked);
        SelectorProviders.getInstance().destroy();
        if (top() != null && top().getClass().getName().startsWith("com.luck.picture.lib.")) {
            top().finish();
        }
        return follow();
    }

    /** The intents that the app sent to other apps (nothing here opens them), oldest first. */
    public List<Intent> sentOut() {
        return sentOut;
    }

    /**
     * A person's pace: the screen's delayed work runs for a second first, and a second tap on a
     * view comes a second after its last one (the app drops quicker ones by the real clock). A
     * disabled view takes no tap.
     */
    private AppHost tapView(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        if (!v.isEnabled()) {
            return follow();
        }
        Long last = lastTaps.get(v.getId());
        long since = last == null ? Long.MAX_VALUE : System.currentTimeMillis() - last;
        if (v.getId() != View.NO_ID && since < 1100) {
            try {
                Thread.sleep(1100 - since);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        v.performClick();
        lastTaps.put(v.getId(), System.currentTimeMillis());
        return follow();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (View child : shownChildren((ViewGroup) v)) {
                View found = withText(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public AppHost back() {
        List<Dialog> dialogs = shownDialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(0).onBackPressed();
            return follow();
        }
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return follow();
    }

    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            texts.add(textOf(shown.get(i)));
        }
        toastsSeen = shown.size();
        return texts;
    }

    public void dump() {
        System.out.println("== " + top());
        for (View root : roots()) {
            dump(root, "  ");
        }
        for (String t : newToasts()) {
            System.out.println("toast: " + t);
        }
    }

    /** Draws the top screen (and a showing dialog over it) into a PNG. */
    public void shot(String file) throws Exception {
        int w = 720, h = 1280;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            boolean screen = i == roots.size() - 1;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            canvas.save();
            if (!screen) {
                // a dialog over the dimmed screen, at the bottom or in the middle as its window says
                canvas.drawColor(0x66000000);
                boolean bottom = (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).gravity
                        & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM;
                canvas.translate((w - root.getMeasuredWidth()) / 2f,
                        bottom ? h - root.getMeasuredHeight() : (h - root.getMeasuredHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }

    /** The showing dialogs over the top screen (a screen below keeps its own), newest first. */
    private List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = d.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (d.isShowing() && d.getWindow() != null && (!(owner instanceof Activity) || owner == top())) {
                dialogs.add(0, d);
            }
        }
        return dialogs;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : shownDialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private void push(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        if (component == null) {
            System.out.println("nothing here opens " + intent);
            sentOut.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            finishFrom(0);
        } else if (singleTask(component)) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getComponentName().equals(component)) {
                    finishFrom(i + 1);
                    stack.get(i).controller.newIntent(intent).restart().start().resume();
                    return;
                }
            }
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.pause();
        }
        intent.setComponent(component);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, intent, requestCode));
        c.setup();
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.stop();
        }
    }

    /** Finishes and removes the activities from that place in the stack up. */
    private void finishFrom(int i) {
        while (stack.size() > i) {
            Entry e = stack.remove(stack.size() - 1);
            e.controller.get().finish();
            e.controller.pause().stop().destroy();
        }
    }

    /** Removes the finished activities; the one below a finished top gets its result and resumes. */
    private boolean popFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            changed = true;
            if (!a.isDestroyed()) {
                e.controller.pause();
            }
            Entry under = i > 0 ? stack.get(i - 1) : null;
            if (wasTop && under != null && !under.controller.get().isFinishing()) {
                if (e.requestCode >= 0) {
                    ShadowActivity child = shadowOf(a);
                    shadowOf(under.controller.get()).receiveResult(e.intent, child.getResultCode(),
                            child.getResultIntent());
                }
                under.controller.restart().start().resume();
            }
            if (!a.isDestroyed()) {
                e.controller.stop().destroy();
            }
        }
        return changed;
    }

    private static boolean singleTask(ComponentName component) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (Exception e) {
            return false;
        }
    }

    private static void collect(View v, String idName, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (idName.equals(idName(v))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (View child : shownChildren((ViewGroup) v)) {
                collect(child, idName, found);
            }
        }
    }

    /** The group's children, but of a ViewPager only its decor and the page it shows. */
    private static List<View> shownChildren(ViewGroup g) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (!(g instanceof ViewPager) || pageShown((ViewPager) g, child)) {
                children.add(child);
            }
        }
        return children;
    }

    private static boolean pageShown(ViewPager pager, View page) {
        ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
        try {
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return lp.isDecor || position.getInt(lp) == pager.getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (!id.isEmpty()) {
            line.append(" #").append(id);
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence shown = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (shown != null && shown.length() > 0) {
                line.append(" \"").append(shown.toString().replace("\n", "\\n")).append('"');
            }
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        }
        if (!(v instanceof ViewGroup) || !id.isEmpty() || v instanceof TextView) {
            System.out.println(line);
        }
        if (v instanceof ViewGroup) {
            for (View child : shownChildren((ViewGroup) v)) {
                dump(child, indent + "  ");
            }
        }
    }

    private static String textOf(Toast toast) {
        View v = toast.getView();
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        try {
            java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
