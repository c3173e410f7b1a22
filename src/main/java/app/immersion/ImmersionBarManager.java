/*
 * Finds or creates, for each activity, a headless fragment that carries the activity's immersion
 * bar object. Support fragments are used for a FragmentActivity and platform fragments otherwise.
 * Each fragment gets a tag unique to the activity instance. Because fragment commits run later, a
 * newly added fragment is also held in a map keyed by its fragment manager until a main-thread
 * message, posted right after the commit, removes the entry. handleMessage performs that cleanup
 * for four maps, selected by the message code.
 */
package app.immersion;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;

import app.dialog.DispatchTask;
import app.util.Strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ImmersionBarManager implements Handler.Callback {
    /**
     * Bound to the main looper, so every cleanup message runs on the main thread after the
     * fragment transactions queued before it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final String supportPackageName;
    /**
     * Holds fragments that were added but may not be committed yet, keyed by the fragment manager
     * they were added to.
     */
    public final HashMap platformFragments;
    public final HashMap supportFragments;
    /**
     * Entries in these two maps are removed only through messages 3 and 4, keyed by string.
     */
    public final HashMap immersionTags;
    public final HashMap immersionKeys;

    public ImmersionBarManager() {
        // Every fragment tag starts with this prefix: the immersion bar class name followed by a
        // dot.
        this.supportPackageName = com.gyf.immersionbar.a_2.class.getName().concat(".");
        this.platformFragments = new HashMap();
        this.supportFragments = new HashMap();
        this.immersionTags = new HashMap();
        this.immersionKeys = new HashMap();
    }

    public final com.gyf.immersionbar.a_2 getImmersionBar(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        // The tag is prefix + activity class name + identity hash + ".tag.notOnly.". For example,
        // prefix "P.", class com.x.Main and hash 4711 give "P.com.x.Main4711.tag.notOnly.", so two
        // live instances of one activity class get separate fragments.
        final String notOnlyTag = Strings.newBuilder(this.supportPackageName + activity.getClass().getName()).append(System.identityHashCode(activity)).append(".tag.notOnly.").toString();
        if (activity instanceof FragmentActivity) {
            final FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // A committed fragment is found by its tag, but one added moments ago is not, which is
            // why the pending map is checked next.
            SupportRequestBarManagerFragment supportImmersionFragment = (SupportRequestBarManagerFragment) supportFragmentManager.findFragmentByTag(notOnlyTag);
            if (supportImmersionFragment == null) {
                supportImmersionFragment = (SupportRequestBarManagerFragment) this.supportFragments.get(supportFragmentManager);
                if (supportImmersionFragment == null) {
                    // Drop stale fragments left behind by an earlier instance before adding a new one
                    final List<Fragment> fragments = supportFragmentManager.getFragments();
                    final Iterator<Fragment> iterator = fragments.iterator();
                    while (iterator.hasNext()) {
                        final Fragment fragment = iterator.next();
                        if (fragment instanceof SupportRequestBarManagerFragment) {
                            final String tag = fragment.getTag();
                            if (tag == null) {
                                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                            else if (tag.contains(".tag.notOnly.")) {
                                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                        }
                    }
                    // The new fragment goes into the map before the transaction, so a second call
                    // arriving before the commit runs reuses it instead of adding a duplicate.
                    supportImmersionFragment = new SupportRequestBarManagerFragment();
                    this.supportFragments.put(supportFragmentManager, supportImmersionFragment);
                    // commitAllowingStateLoss still works after the activity's state was saved,
                    // and the commit itself executes later on the main thread.
                    supportFragmentManager.beginTransaction().add(supportImmersionFragment, notOnlyTag).commitAllowingStateLoss();
                    // Message 2 is queued after the commit, so by the time it removes the map
                    // entry the fragment can be found by its tag.
                    this.handler.obtainMessage(2, supportFragmentManager).sendToTarget();
                }
            }
            final SupportRequestBarManagerFragment supportRequestBarManagerFragment = supportImmersionFragment;
            // The DispatchTask is created once per fragment and then reused, so repeated calls for
            // one activity return the same immersion bar.
            if (supportRequestBarManagerFragment.b == null) {
                supportRequestBarManagerFragment.b = new DispatchTask(activity);
            }
            return (com.gyf.immersionbar.a_2) supportRequestBarManagerFragment.b.immersionBar;
        }
        else {
            final android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            FamousPageState famousPageState = (FamousPageState) fragmentManager.findFragmentByTag(notOnlyTag);
            if (famousPageState == null) {
                famousPageState = (FamousPageState) this.platformFragments.get(fragmentManager);
                if (famousPageState == null) {
                    // android.app.FragmentManager.getFragments exists only from API 26, so on
                    // older devices stale fragments are not swept before a new one is added.
                    if (Build.VERSION.SDK_INT >= 26) {
                        final Iterator<android.app.Fragment> iterator2 = fragmentManager.getFragments().iterator();
                        while (iterator2.hasNext()) {
                            final android.app.Fragment fragment2 = iterator2.next();
                            if (fragment2 instanceof FamousPageState) {
                                final String tag2 = fragment2.getTag();
                                if (tag2 == null) {
                                    fragmentManager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                                }
                                else if (tag2.contains(".tag.notOnly.")) {
                                    fragmentManager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                    famousPageState = new FamousPageState(0);
                    // Kept in the platform map for the same commit window that the support map
                    // covers.
                    this.platformFragments.put(fragmentManager, famousPageState);
                    fragmentManager.beginTransaction().add(famousPageState, notOnlyTag).commitAllowingStateLoss();
                    // Message 1 clears this entry from the platform map, as message 2 does for the
                    // support map.
                    this.handler.obtainMessage(1, fragmentManager).sendToTarget();
                }
            }
            final FamousPageState famousPageState2 = famousPageState;
            if (famousPageState2.dispatchTask == null) {
                famousPageState2.dispatchTask = new DispatchTask(activity);
            }
            return (com.gyf.immersionbar.a_2) famousPageState2.dispatchTask.immersionBar;
        }
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        // Returning false for unknown codes lets the Handler fall back to its own handleMessage.
        boolean handled = true;
        switch (msg.what) {
            case 1: {
                final android.app.FragmentManager key2 = (android.app.FragmentManager) msg.obj;
                this.platformFragments.remove(key2);
                break;
            }
            case 2: {
                final FragmentManager key = (FragmentManager) msg.obj;
                this.supportFragments.remove(key);
                break;
            }
            case 3: {
                final String obj = (String) msg.obj;
                this.immersionTags.remove(obj);
                break;
            }
            case 4: {
                final String obj = (String) msg.obj;
                this.immersionKeys.remove(obj);
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }
}
