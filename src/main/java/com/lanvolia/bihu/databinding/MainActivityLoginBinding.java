/*
 * Binds a login screen layout to a HeaderVo. The header string of the HeaderVo is passed to two
 * image views through helper calls in BindUtil. setItem stores the item, sets a dirty bit and
 * requests a rebind. executeBindings then reads the header and applies it to both images. The item
 * is not registered for change events, so a change inside an already set HeaderVo shows only after
 * setItem or invalidateAll runs again. Other views, such as the title, tabs and ViewPager, are
 * found by id and exposed for callers to manage.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class MainActivityLoginBinding extends ViewDataBinding {
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are left for tagged views, the root and the two bound images, so the
        // id-mapped views start at slot 3.
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.login_code_tv, 4);
        sViewsWithIds.put(R.id.login_password_tv, 5);
        sViewsWithIds.put(R.id.background_ll, 6);
        sViewsWithIds.put(R.id.indicate_view, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    public final  android.widget.LinearLayout backgroundLl;
    public final  android.widget.ImageView indicateView;
    public final  android.widget.TextView loginCodeTv;
    public final  android.widget.TextView loginPasswordTv;
    /**
     * The root and the two images are private, because only executeBindings writes to the images.
     */
    private final  android.widget.RelativeLayout mboundView0;
    private final  android.widget.ImageView mboundView1;
    private final  android.widget.ImageView mboundView2;
    public final  com.lanvolia.bihu.widget.TitleView titleView;
    public final  android.support.v4.view.ViewPager viewpager;
    /**
     * The current item, which may be null. It is read during executeBindings.
     */
    private  com.lanvolia.bihu.vo.main.HeaderVo mItem;

    public MainActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: setItem does not call updateRegistration, so nothing is listened
        // to.
        super(bindingComponent, root, 0);
        // Nine slots: the three tagged views plus the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backgroundLl = (android.widget.LinearLayout) bindings[6];
        this.indicateView = (android.widget.ImageView) bindings[7];
        this.loginCodeTv = (android.widget.TextView) bindings[4];
        this.loginPasswordTv = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The three tagged views have their tags reset once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh marker; with the item bit 0x1 it makes up the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Id 3 routes to setItem, which passes the same id to notifyPropertyChanged; other
                // ids return false.
                case 3 :
                    setItem((com.lanvolia.bihu.vo.main.HeaderVo) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.main.HeaderVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item, which is enough to pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.main.HeaderVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setItem call during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeader = null;
        com.lanvolia.bihu.vo.main.HeaderVo item = mItem;

        // With a null item, itemHeader stays null and is still passed to both image calls below.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemHeader = item.getHeader();
        }
        // For an item whose header is "u", the same "u" goes to bindingImageUrlGaussBlur for the
        // first image and to bindingImageUrlCircle for the second.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlGaussBlur(this.mboundView1, itemHeader);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.mboundView2, itemHeader);
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static MainActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the login layout into this binding type.
        return android.databinding.DataBindingUtil.<MainActivityLoginBinding>inflate(inflater, R.layout.main_activity_login, root, attachToRoot, bindingComponent);
    }
    public static MainActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind checks its root tag.
        return bind(inflater.inflate(R.layout.main_activity_login, null, false), bindingComponent);
    }
    public static MainActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker throws a RuntimeException naming the tag
        // found.
        if (!"layout/main_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityLoginBinding(bindingComponent, view);
    }
}
