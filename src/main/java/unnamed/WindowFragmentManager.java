/*
 * Runs a fragment-style lifecycle for WindowFragment objects hosted in a ViewGroup. A transaction
 * from beginTransaction queues operations and applies them synchronously on commit through
 * addFragment, removeFragment and the related helpers. It then calls moveToState so that every
 * indexed fragment reaches the manager's current state. moveFragmentToState moves each fragment up
 * or down through states 0 to 5 by switch fall-through. Fragments are tracked in a slot table with
 * recycled indices and in a separate list of those currently added.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WindowFragmentManager {
    /**
     * Passed to each fragment's setIndex when a slot is allocated; cleared by destroy.
     */
    public WindowFragment parentFragment = null;
    /**
     * Root view that is searched by id for a fragment's container in the ACTIVITY_CREATED step.
     */
    public ViewGroup container = null;

    public final Context context;

    /**
     * Target state for all fragments, from 0 to 5. It starts at 0, so committed fragments stay
     * uncreated until one of the moveTo methods raises it.
     */
    public int currentState = 0;

    /**
     * Fragments that are added and not detached, in insertion order. The list is created lazily,
     * so null means none was ever added.
     */
    public ArrayList<WindowFragment> addedFragments;


    /**
     * Freed slots of activeFragments, which allocateIndex reuses last-in first-out.
     */
    public ArrayList<Integer> availableIndices;

    /**
     * Slot table indexed by each fragment's mIndex. Freed slots hold null instead of shrinking the
     * list, so the indices of other fragments stay valid.
     */
    public ArrayList<WindowFragment> activeFragments;

    public boolean destroyed;
    /**
     * Held weakly so that the manager does not keep the activity alive; null when no activity was
     * given.
     */
    public final WeakReference<Activity> activityRef;


    /**
     * Annotations are not checked at run time, so a null context or container is rejected here
     * with IllegalArgumentException.
     */
    public WindowFragmentManager(@NonNull Context context, @NonNull ViewGroup container, @Nullable Activity activity) {
        if (context == null || container == null) {
            throw new IllegalArgumentException("");
        }

        this.context = context;
        this.container = container;

        activityRef = activity == null ? null : new WeakReference<Activity>(activity);


    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public Context getContext() {
        return context;
    }


    /**
     * Searches added fragments first, then every indexed one, which includes detached fragments
     * whose index is not yet freed. Each list is scanned from its end. A null tag or no match
     * returns null.
     */
    public WindowFragment findFragmentByTag(String tag) {
        if (addedFragments != null && tag != null) {
            for (int i = addedFragments.size() - 1; i >= 0; i--) {
                WindowFragment f = addedFragments.get(i);
                if (f != null && tag.equals(f.mTag)) {
                    return f;
                }
            }
        }
        if (activeFragments != null && tag != null) {
            for (int i = activeFragments.size() - 1; i >= 0; i--) {
                WindowFragment f = activeFragments.get(i);
                if (f != null && tag.equals(f.mTag)) {
                    return f;
                }
            }
        }
        return null;
    }


    /**
     * Each call returns a new record that can be committed once; lifecycle changes happen only at
     * commit.
     */
    public WindowFragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }


    /**
     * State numbers used by these methods: 1 created, 2 activity created, 4 started, 5 resumed. No
     * method here targets 3; it is passed through when moving down.
     */
    public void moveToCreated() {
        setState(1, false);
    }

    public void moveToActivityCreated() {
        setState(2, false);
    }

    public void moveToStarted() {
        setState(4, false);
    }

    public void moveToResumed() {
        setState(5, false);
    }


    /**
     * Stores newState and moves every indexed fragment toward it. Unless always is true, a call
     * with the current state does nothing. Looping by position is not disturbed by freeIndex,
     * which nulls a slot without removing it.
     */
    public void moveToState(int newState, int transit, int transitStyle, boolean always) {

        int startState = currentState;

        if (always || startState != newState) {

            currentState = newState; // 记录新的状态
            if (activeFragments != null) {
                for (int i = 0; i < activeFragments.size(); i++) {
                    WindowFragment f = activeFragments.get(i);
                    if (f != null) {
                        moveFragmentToState(f, newState, transit, transitStyle, false);
                    }
                }
            }
        }

    }

    public void setState(int state, boolean always) {
        moveToState(state, 0, 0, always);
    }

    //给WindowFragment一个位置
    public void allocateIndex(WindowFragment f) {
        if (f.mIndex >= 0) {
            return;
        }

        // Reuses the most recently freed slot. Example: with slots [A, B, C], freeing B leaves [A,
        // null, C] and availableIndices [1], so the next fragment gets index 1.
        if (availableIndices != null && availableIndices.size() > 0) {
            f.setIndex(availableIndices.remove(availableIndices.size() - 1), parentFragment);
            activeFragments.set(f.mIndex, f);
        } else {
            // Otherwise the fragment gets a new slot at the end, whose index equals the old table
            // size.
            if (activeFragments == null) {
                activeFragments = new ArrayList<>();
            }
            f.setIndex(activeFragments.size(), parentFragment);
            activeFragments.add(f);

        }

        AdLog.log(AdLog.TAG, "Allocated fragment index " + f);
    }

    //释放一个位置
    public void freeIndex(WindowFragment f) {
        // A fragment with no index has nothing to free. activeFragments must hold a slot at
        // f.mIndex.
        if (f.mIndex < 0) {
            return;
        }
        AdLog.log(AdLog.TAG, "Freeing fragment index " + f);
        activeFragments.set(f.mIndex, null);
        if (availableIndices == null) {
            availableIndices = new ArrayList<Integer>();
        }
        availableIndices.add(f.mIndex);
        f.clear();
    }

    /**
     * Every fragment gets an index, but only one that is not detached joins addedFragments; adding
     * it twice throws IllegalStateException. Transactions pass moveToStateNow false and leave the
     * lifecycle move to the moveToState call at the end of executeOps.
     */
    public void addFragment(WindowFragment fragment, boolean moveToStateNow) {

        if (addedFragments == null) {
            addedFragments = new ArrayList<>();
        }

        AdLog.log(AdLog.TAG, "add: " + fragment);
        allocateIndex(fragment);
        if (!fragment.mDetached) {
            if (addedFragments.contains(fragment)) {
                throw new IllegalStateException("WindowFragment already added: " + fragment);
            }
            addedFragments.add(fragment);
            fragment.mAdded = true;
            fragment.mRemoving = false;

            if (moveToStateNow) {
                moveToCurrentState(fragment);
            }
        }
    }

    /**
     * A detached fragment is ignored. Any other fragment is flagged as removing and driven to
     * state 0, which frees its index unless it is retaining.
     */
    public void removeFragment(WindowFragment fragment, int transition, int transitionStyle) {
        AdLog.log(AdLog.TAG, "remove: " + fragment + " nesting=" + fragment.mBackStackNesting);

        if (!fragment.mDetached) {
            if (addedFragments != null) {
                addedFragments.remove(fragment);
            }

            fragment.mAdded = false;
            fragment.mRemoving = true;
            moveFragmentToState(fragment, 0, transition, transitionStyle, false);
        }
    }

    /**
     * Acts only when the hidden state changes, so a repeated hide calls onHiddenChanged once. The
     * view becomes GONE but stays in its container, and the lifecycle state is unchanged.
     */
    public void hideFragment(WindowFragment fragment, int transition, int transitionStyle) {

        AdLog.log(AdLog.TAG, "hide: " + fragment);
        if (!fragment.mHidden) {
            fragment.mHidden = true;

            View view = fragment.mView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            fragment.onHiddenChanged(true);
        }
    }

    /**
     * Mirror of hideFragment: the view becomes VISIBLE, and the change is reported only if the
     * fragment was hidden.
     */
    public void showFragment(WindowFragment fragment, int transition, int transitionStyle) {

        AdLog.log(AdLog.TAG, "show: " + fragment);

        if (fragment.mHidden) {
            fragment.mHidden = false;
            if (fragment.mView != null) {
                fragment.mView.setVisibility(View.VISIBLE);
            }

            fragment.onHiddenChanged(false);

        }
    }

    /**
     * Drops an added fragment to state 1, which destroys its view but keeps the instance and its
     * index. A fragment that was not added only gets the detached flag.
     */
    public void detachFragment(WindowFragment fragment, int transition, int transitionStyle) {

        AdLog.log(AdLog.TAG, "detach: " + fragment);

        if (!fragment.mDetached) {
            fragment.mDetached = true;
            if (fragment.mAdded) {
                if (addedFragments != null) {
                    AdLog.log(AdLog.TAG, "remove from detach: " + fragment);
                    addedFragments.remove(fragment);
                }

                fragment.mAdded = false;
                moveFragmentToState(fragment, 1, transition, transitionStyle, false);
            }
        }
    }

    /**
     * Reverse of detach: the fragment rejoins addedFragments and goes straight to the manager's
     * current state. A fragment that is not detached is left unchanged.
     */
    public void attachFragment(WindowFragment fragment, int transition, int transitionStyle) {
        AdLog.log(AdLog.TAG, "attach: " + fragment);

        if (fragment.mDetached) {
            fragment.mDetached = false;
            if (!fragment.mAdded) {
                if (addedFragments == null) {
                    addedFragments = new ArrayList<>();
                }
                if (addedFragments.contains(fragment)) {
                    throw new IllegalStateException("WindowFragment already added: " + fragment);
                }
                AdLog.log(AdLog.TAG, "add from attach: " + fragment);
                addedFragments.add(fragment);
                fragment.mAdded = true;
                moveFragmentToState(fragment, currentState, transition, transitionStyle, false);
            }
        }
    }

    public void moveToCurrentState(WindowFragment f) {
        moveFragmentToState(f, currentState, 0, 0, false);
    }


    /**
     * The switch cases have no break, so execution enters at the fragment's current state and
     * falls through, and each later case checks whether the target lies beyond it. Example: with
     * mState 0 and newState 4, it runs attach and create, then the view step and activity-created,
     * then start, skips resume and stores 4. Going from 5 to 0, it pauses, stops, really stops,
     * destroys the view, then destroys, detaches and frees the index.
     */
    public void moveFragmentToState(WindowFragment f, int newState, int transition, int transitionStyle,  boolean keepActive) {

        // 未添加或已分离的窗口最多只能到 CREATED 状态
        if ((!f.mAdded || f.mDetached) && newState > 1) {
            newState = 1;
        }

        if (f.mRemoving && newState > f.mState) {
            // While removing a fragment, we can't change it to a higher state.
            newState = f.mState;
        }

        // 状态开始变更
        if (f.mState < newState) {

            // Example: a fragment at 2 asked for 5 enters at case 2 and runs only start and
            // resume.
            switch (f.mState) {
                // 通常情况下是新建的一个window
                case 0:
                    AdLog.log(AdLog.TAG, "move to CREATED: " + f);

                    f.fragmentManager = this;

                    // Clearing mCalled first lets the check below detect an onAttach that never
                    // set it back to true.
                    f.mCalled = false;
                    f.onAttach(context);
                    if (!f.mCalled) {
                        throw new IllegalStateException("WindowFragment " + f
                                + " did not call through to super.onAttach()");
                    }

                    // A retaining fragment skips performCreate. The flag is cleared here, so it
                    // affects only this pass.
                    if (!f.mRetaining) {
                        f.performCreate(null);
                    }
                    f.mRetaining = false;

                    // A fragment created from a layout gets its view at state 1, with no
                    // container, and skips the view step of case 1.
                    if (f.mFromLayout) {
                        // 从布局中创建的window, 直接调用 performCreateView 方法渲染页面
                        f.mView = f.performCreateView(f.getLayoutInflater(null), null, null);

                        if (f.mView != null) {
                            if (f.mHidden) {
                                f.mView.setVisibility(View.GONE);
                            }
                            f.onViewCreated(f.mView, null);
                        }
                    }

                case 1:
                    if (newState > 1) {
                        AdLog.log(AdLog.TAG, "move to ACTIVITY_CREATED: " + f);

                        if (!f.mFromLayout) {

                            ViewGroup container = null;

                            // A container id of 0 leaves container null: the view is still created
                            // but is added to no view group.
                            if (f.mContainerId != 0) {

                                container = (ViewGroup) this.container.findViewById(f.mContainerId);
                                // A missing container is allowed only for a restored fragment,
                                // whose view then has no parent.
                                if (container == null && !f.mRestored) {
                                    throw new IllegalArgumentException("No view found for id 0x"
                                            + Integer.toHexString(f.mContainerId) + " ("
                                            + f.getResources().getResourceName(f.mContainerId)
                                            + ") for fragment " + f);
                                }
                            }
                            f.mContainer = container;
                            f.mView = f.performCreateView(f.getLayoutInflater(null), container, null);
                            if (f.mView != null) {
                                // 将view 添加到容器中

                                if (container != null) {
                                    container.addView(f.mView);
                                }

                                if (f.mHidden) {
                                    f.mView.setVisibility(View.GONE);
                                }
                                f.onViewCreated(f.mView, null);
                            }

                        }

                        f.performActivityCreated(null);

                        if (f.mView != null) {
                            f.restoreViewState(null);
                        }
                    }

                // States 2 and 3 share an entry. A move up to exactly 3 runs no callback; only the
                // stored state changes.
                case 2:
                case 3:
                    if (newState > 3) {
                        AdLog.log(AdLog.TAG, "move to STARTED: " + f);
                        f.performStart();
                    }

                case 4:
                    if (newState > 4) {
                        AdLog.log(AdLog.TAG, "move to RESUMED: " + f);
                        // resumed is set before performResume and cleared after performPause, so
                        // it is true while either callback runs.
                        f.resumed = true;
                        f.performResume();

                    }
            }

        } else if (f.mState > newState) {

            // Going down mirrors going up: execution enters at the current state and falls through
            // to each lower case whose check the target passes.
            switch (f.mState) {
                case 5:
                    if (newState < 5) {
                        AdLog.log(AdLog.TAG, "move from RESUMED: " + f);
                        f.performPause();
                        f.resumed = false;
                    }
                case 4:
                    if (newState < 4) {
                        AdLog.log(AdLog.TAG, "move from STARTED: " + f);
                        f.performStop();
                    }
                case 3:
                    if (newState < 3) {
                        AdLog.log(AdLog.TAG, "move from STOPPED: " + f);
                        // Runs only when the target is below 3. A fragment moved from 4 to 3 gets
                        // performStop but not this call.
                        f.performReallyStop();
                    }
                case 2:
                    if (newState < 2) {

                        AdLog.log(AdLog.TAG, "move from ACTIVITY_CREATED: " + f);
                        f.performDestroyView(); // 销毁视图
                        // The view is removed only from the container stored in case 1, so a view
                        // whose mContainer is null is left where it is.
                        if (f.mView != null && f.mContainer != null) {
                            f.mContainer.removeView(f.mView); // 从容器中移除视图

                        }

                        f.mContainer = null;
                        f.mView = null;
                    }

                case 1:
                    if (newState < 1) {
                        AdLog.log(AdLog.TAG, "move from CREATED: " + f);

                        // A retaining fragment skips performDestroy and, below, keeps its index;
                        // only its manager link is cleared.
                        if (f.mRetaining == false) {
                            f.performDestroy();  // 窗口的销毁
                        }

                        f.mCalled = false;
                        f.onDetach();
                        if (!f.mCalled) {
                            throw new IllegalStateException( "WindowFragment " + f + " did not call through to super.onDetach()");
                        }

                        // Every call in this class passes keepActive false.
                        if (!keepActive) {
                            if (f.mRetaining == false) {// 如果不准备备保留
                                freeIndex(f);    // 释放一个位置
                            } else {
                                f.fragmentManager = null;  //保留情况下直接把引用置空
                            }
                        }
                    }

            }
        }
        // Stored after all callbacks have run, so during a callback f.mState still holds the old
        // value, and an exception leaves it unchanged.
        f.mState = newState;
    }


    /**
     * Marks the manager destroyed, then drops every fragment to state 0.
     */
    public void destroy() {
        destroyed = true;
        setState(0, false);
        container = null;
        parentFragment = null;
    }

    /**
     * Transaction that queues operations in a doubly linked list of Op nodes and runs them on the
     * manager in queue order when committed.
     */
    static class BackStackRecord extends WindowFragmentTransaction {

        /**
         * One queued operation. cmd selects the action (1 add, 2 replace, 3 remove, 4 hide, 5
         * show, 6 detach, 7 attach). removed collects the fragments a replace displaced, and the
         * animation fields are copied at queue time.
         */
        static final class Op {
            public Op next;
            public Op prev;

            public int cmd;
            public WindowFragment fragment;
            public int enterAnim;
            public int exitAnim;
            public int popEnterAnim;
            public int popExitAnim;
            public ArrayList<WindowFragment> removed;

            public Op() {}
        }

        public final WindowFragmentManager manager;

        public Op head;
        public Op tail;
        public int numOperations;

        /**
         * Copied into each Op as it is queued, so changing them affects only operations added
         * later.
         */
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;

        // 是否要添加到后退栈
        public boolean addToBackStack;


        public BackStackRecord(WindowFragmentManager manager) {
            this.manager = manager;
        }

        /**
         * Set to -1 by commitInternal and not assigned elsewhere in this class, so commit returns
         * -1 and toString omits the number.
         */
        public int index = -1;
        public boolean committed;

        public String name;


        @Override
        public WindowFragmentTransaction add(WindowFragment fragment, String tag) {
            doAddOp(0, fragment, tag, 1);
            return this;
        }

        @Override
        public WindowFragmentTransaction add(int containerViewId, WindowFragment fragment, String tag) {
            doAddOp(containerViewId, fragment, tag, 1);
            return this;
        }

        /**
         * Binds the fragment to the manager and records its tag and ids at once, before commit.
         * Repeating the same tag or id passes, but a different tag or a different non-zero id
         * throws IllegalStateException. Example: with mFragmentId 5, id 5 passes, 7 throws, and 0
         * keeps both ids.
         */
        public final void doAddOp(int containerViewId, WindowFragment fragment, String tag, int opcmd) {
            fragment.fragmentManager = manager;
            fragment.inTransaction = true;

            if (tag != null) {
                if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                    throw new IllegalStateException("Can't change tag of fragment "
                            + fragment + ": was " + fragment.mTag
                            + " now " + tag);
                }
                fragment.mTag = tag;
            }

            if (containerViewId != 0) {
                if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                    throw new IllegalStateException("Can't change container ID of fragment "
                            + fragment + ": was " + fragment.mFragmentId
                            + " now " + containerViewId);
                }
                fragment.mFragmentId = containerViewId;
                fragment.mContainerId = containerViewId;
            }

            Op op = new Op();
            op.cmd = opcmd;
            op.fragment = fragment;
            addOp(op);

        }

        @Override
        public int commitAllowingStateLoss() {

            return commitInternal(true);
        }


        @Override
        public int commit() {
            return commitInternal(false);
        }

        /**
         * Runs every op synchronously on the calling thread. committed is set first, so a second
         * commit throws even if the first one failed midway.
         */
        public int commitInternal(boolean allowStateLoss) {
            if (committed) {
                throw new IllegalStateException("commit already called");
            }

            committed = true;

            index = -1;


            executeOps();

            return index;
        }


        @Override
        public WindowFragmentTransaction attach(WindowFragment fragment) {
            Op op = new Op();
            op.cmd = 7; // attach
            op.fragment = fragment;
            addOp(op);

            return this;
        }

        @Override
        public WindowFragmentTransaction remove(WindowFragment fragment) {
            Op op = new Op();
            op.cmd = 3; // remove
            op.fragment = fragment;
            addOp(op);

            return this;
        }

        @Override
        public WindowFragmentTransaction detach(WindowFragment fragment) {

            Op op = new Op();
            op.cmd = 6; // detach
            op.fragment = fragment;
            addOp(op);

            return this;
        }

        /**
         * Appends at the tail; on an empty list, head and tail both become this op.
         */
        public void addOp(Op op) {
            if (head == null) {
                tail = head = op;
            } else {
                op.prev = tail;
                tail.next = op;
                tail = op;
            }

            op.enterAnim = enterAnim;
            op.exitAnim = exitAnim;
            op.popEnterAnim = popEnterAnim;
            op.popExitAnim = popExitAnim;
            numOperations++;
        }


        /**
         * Only has an effect when the record is marked for the back stack.
         */
        public void bumpBackStackNesting(int amt) {
            if (!addToBackStack) {
                return;
            }

            for (Op op = head; op != null; op = op.next) {
                if (op.fragment != null) {
                    op.fragment.mBackStackNesting += amt;
                }
                if (op.removed != null) {
                    for (int i = op.removed.size() - 1; i >= 0; i--) {
                        WindowFragment r = op.removed.get(i);
                        r.mBackStackNesting += amt;
                    }
                }
            }
        }


        // 执行transaction中的每一条指令
        public void executeOps() {

            // 如果有加入堆栈
            if (addToBackStack && index < 0) {
                throw new IllegalStateException("addToBackStack() called after commit()");
            }
            bumpBackStackNesting(+1);
            // Ops run strictly in queue order. An unknown cmd throws IllegalArgumentException
            // after the earlier ops have already been applied.
            for (Op op = head; op != null; op = op.next) {
                        WindowFragment f = null;
                switch (op.cmd) {
                        case 5: // show
                        f = op.fragment;
                        manager.showFragment(f, 0, 0);
                        break;
                    case 7: // attach

                        f = op.fragment;

                        manager.attachFragment(f, 0, 0);
                        break;

                    // 新创建了一个 windowFragment
                    case 1: // add

                        f = op.fragment;
                        manager.addFragment(f, false);

                        break;


                    case 2: // replace
                        f = op.fragment;


                        // 需要替换的容器
                        int containerId = f.mContainerId;

                        if (manager.addedFragments != null) {
                            // 这里遍历已经添加到容器中的window
                            for (int i = manager.addedFragments.size() - 1; i >= 0; i--) {
                                final   WindowFragment old = manager.addedFragments.get(i);
                                // Container id 0 also matches every added fragment that has no
                                // container.
                                if (old.mContainerId == containerId) {

                                    // 如果已经添加到容器中了,则不作任何操作
                                    if (old == f) {

                                        // The fragment is already present, so it is not added
                                        // again, but other fragments in the same container are
                                        // still removed.
                                        op.fragment = f = null;
                                    } else {   // 否则移除容器中旧的 window
                                        if (op.removed == null) {
                                            op.removed = new ArrayList<>();
                                        }
                                        op.removed.add(old);
                                        // bumpBackStackNesting ran before this list was filled, so
                                        // displaced fragments are counted here instead.
                                        if (addToBackStack) {
                                            old.mBackStackNesting += 1;
                                        }
                                        manager.removeFragment(old, 0, 0);


                                    }
                                }
                            }
                        }


                        // 这里使用 add 逻辑来处理 replace
                        if (f != null) {
                            manager.addFragment(f, false);
                        }


                        break;
                    case 3: // remove

                        f = op.fragment;
                        manager.removeFragment(f, 0,  0);

                        break;


                    case 4: // hide
                        f = op.fragment;
                        manager.hideFragment(f, 0,  0);
                        break;


                    case 6: // detach
                        f = op.fragment;
                        manager.detachFragment(f, 0,  0);
                        break;


                    default:
                        throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
                }




            }


            // always=true forces the move even though the state is unchanged. This call creates,
            // views and starts the fragments added above; without always=true it would do nothing.
            manager.moveToState(manager.currentState, 0,0,true);
        }

        @Override
        public String toString() {
            // toString gives the identity hash in hex, then #index only when index is
            // non-negative, then the name when one is set.
            StringBuilder sb = new StringBuilder(128);
            sb.append("BackStackEntry{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            if (index >= 0) {
                sb.append(" #");
                sb.append(index);
            }
            if (name != null) {
                sb.append(" ");
                sb.append(name);
            }
            sb.append("}");
            return sb.toString();
        }

    }


}
