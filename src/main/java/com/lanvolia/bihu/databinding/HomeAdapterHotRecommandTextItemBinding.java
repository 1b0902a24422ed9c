/*
 * Binds one text-only list row to an AbstractVo item and an ItemPresenter. Each setter stores its
 * variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Every clickable view
 * carries the item as its tag, and its click goes through _internalCallbackOnClick to the
 * presenter's onItemClick; the presenter is looked up at click time. Instances come from the
 * static inflate and bind factories, which check the layout tag before building the binding.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class HomeAdapterHotRecommandTextItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; user_rl gets fixed slot 8 of the bindings
     * array, so the constructor can still expose it as userRl.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_rl, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView deleteIv;
    @NonNull
    public final android.widget.TextView focusTv;
    /**
     * The private views are reached only by executeBindings; callers outside this class can use
     * only deleteIv, focusTv, userPicIv and userRl.
     */
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.RelativeLayout contentRl;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView snapcontentTv;
    @NonNull
    public final android.widget.ImageView userPicIv;
    @NonNull
    public final android.widget.RelativeLayout userRl;
    // variables
    @Nullable
    private AbstractVo mItem;
    /**
     * Read on each click rather than during binding, so a replaced presenter takes effect on the
     * next tap without touching the views.
     */
    @Nullable
    private ItemPresenter mItemPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeAdapterHotRecommandTextItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills 9 slots: 0 to 7 from the layout's binding tags
        // and 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[4];
        // Clearing the layout marker frees the tag, so executeBindings can store the item there.
        this.deleteIv.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.contentRl = (android.widget.RelativeLayout) bindings[1];
        this.contentRl.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[6];
        this.titleTv.setTag(null);
        this.snapcontentTv = (android.widget.TextView) bindings[7];
        this.snapcontentTv.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        // userRl has no bound expression, so its tag is left as it is.
        this.userRl = (android.widget.RelativeLayout) bindings[8];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 is the full-rebind bit, and both the 0x5 and 0x4
                // masks in executeBindings match it, so every view and listener is refreshed
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 4 leaves the state untouched and returns false, so the caller
        // learns that this layout has no such variable.
        if (3 == variableId) {
            setItem((AbstractVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the item block in executeBindings. It is set under the lock because
            // executeBindings swaps the flags out under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Asks for a later executeBindings pass instead of updating the views right away.
        super.requestRebind();
    }
    @Nullable
    public AbstractVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 matches none of the masks tested in executeBindings, so a new presenter
            // causes no view update; clicks read it straight from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor was given 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemContentShowVisibility = 0;
        AbstractVo item = mItem;
        boolean itemTitleShow = false;
        boolean itemContentShow = false;
        java.lang.String itemFocus = null;
        java.lang.String itemName = null;
        java.lang.String itemPic = null;
        ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemSnapcontent = null;
        java.lang.String itemTitle = null;
        int itemTitleShowVisibility = 0;

        // 0x5 is item (0x1) or full rebind (0x4). With a null item every string stays null and
        // both show flags stay false, so the title and snippet views become GONE and all texts are
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.titleShow
                    itemTitleShow = item.getTitleShow();
                    // read item.contentShow
                    itemContentShow = item.getContentShow();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.name
                    itemName = item.getName();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleShow) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemContentShow) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemTitleShow ? VISIBLE : GONE
                itemTitleShowVisibility = ((itemTitleShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemContentShow ? VISIBLE : GONE
                itemContentShowVisibility = ((itemContentShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same item becomes the tag of each clickable view, so whoever handles a click can
        // read the row's data from the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {

            this.deleteIv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.focusTv.setTag(item);
            this.rootLl.setTag(item);
            this.contentRl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            this.titleTv.setVisibility(itemTitleShowVisibility);
            this.snapcontentTv.setVisibility(itemContentShowVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snapcontentTv, itemSnapcontent);
            // The avatar is loaded from the item's pic URL through BindUtil's circular image
            // binding.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
        // Listeners depend on no variable, so they are attached only on a full rebind: the first
        // pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIv.setOnClickListener(mCallback3);
            this.focusTv.setOnClickListener(mCallback4);
            this.rootLl.setOnClickListener(mCallback1);
            this.contentRl.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids (1 root, 2 content area, 3 delete icon, 4 focus text) end in the same
        // onItemClick call; the presenter can tell them apart only by the View passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                // The field is copied to a local before the null test, so a concurrent
                // setItemPresenter(null) cannot slip in between check and call. With no presenter
                // the click is simply dropped.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.contentShow ? VISIBLE : GONE
        flag 4 (0x10L): item.contentShow ? VISIBLE : GONE
        flag 5 (0x20L): item.titleShow ? VISIBLE : GONE
        flag 6 (0x40L): item.titleShow ? VISIBLE : GONE
    flag mapping end*/

    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout, attaches it to root when asked, and returns it
        // as this binding type.
        return DataBindingUtil.<HomeAdapterHotRecommandTextItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the
        // resulting view.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_text_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandTextItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must still carry the marker tag for variant 0 of this layout; a view from
        // any other layout fails here, and the message shows its actual tag.
        if (!"layout/home_adapter_hot_recommand_text_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterHotRecommandTextItemBinding(bindingComponent, view);
    }
}
