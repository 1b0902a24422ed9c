/*
 * Binds one AbstractVo and an ItemPresenter to a row showing title, snapshot text and money, good
 * and comment counts, and forwards clicks on the row and those counters to the presenter's
 * onItemClick. Setters store a value, OR in a dirty bit under the object's lock and request a
 * rebind. executeBindings later takes and clears the bits, reads the item once and writes texts
 * and tags. The 0x8 bit, set by invalidateAll but never by the setters, attaches the four click
 * listeners, so the constructor's invalidateAll call wires them on the first pass. Each clickable
 * view also gets the current item as its tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class AbstractAdapterVideoItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Passed as null to mapBindings, since the layout has no included layouts and no views mapped
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView commentTv;
    public final TextView goodTv;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView moneyTv;
    /**
     * Each listener reports a fixed id to _internalCallbackOnClick: mCallback109 is 1 on the root
     * row, 110 is 2 on moneyTv, 111 is 3 on goodTv and 112 is 4 on commentTv.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback109;

    // variables
    private AbstractVo mItem;
    /**
     * Read at click time rather than captured, so a presenter set after the listeners are attached
     * still gets clicks.
     */
    private ItemPresenter mItemPresenter;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings gathers the six tagged views into an array indexed by their binding number (root
     * at 0, commentTv at 5), and each tag is then cleared so executeBindings can later put the
     * item there on the clickable ones.
     */
    public AbstractAdapterVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[5];
        this.commentTv.setTag(null);
        this.goodTv = (TextView) bindings[4];
        this.goodTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moneyTv = (TextView) bindings[3];
        this.moneyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 4);
        mCallback111 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone rather than ORing it in. Because executeBindings' item
     * mask 0xa includes 0x8, this one bit both reattaches listeners and re-reads the item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set; executeBindings resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 1, 3 and 4 and false for any other id. The cast throws
     * ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // adapter is accepted but not used by this layout
            }
            else if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
            }
            else if (4 == variableId) {
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
    }
    public RecyclerView.Adapter getAdapter() {
        return null;
    }
    /**
     * Bit 0x2 falls inside executeBindings' 0xa mask, so the next pass re-reads this item. Passing
     * null resets the views to their defaults on that pass, and commentTv then shows 0.
     */
    public void setItem(com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 is tested nowhere in executeBindings, so the requested rebind writes no views. The
     * change still takes effect because each click reads mItemPresenter anew.
     */
    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    /**
     * The super constructor was given 0 observed fields, so no field change arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter running during this pass leaves
     * its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String goodNumItem = null;
        int cmtsItem = 0;
        java.lang.String snapcontentItem = null;
        java.lang.String titleItem = null;
        java.lang.String moneyNumItem = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        // Mask 0xa is item bit 0x2 plus full-invalidate bit 0x8. A null item leaves the locals at
        // null and 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.goodNum
                goodNumItem = item.getGoodNum();
                // read item.cmts
                cmtsItem = item.cmts;
                // read item.snapcontent
                snapcontentItem = item.snapcontent;
                // read item.title
                titleItem = item.title;
                // read item.moneyNum
                moneyNumItem = item.getMoneyNum();
            }
        }
        // Only a full invalidate attaches listeners; the listener objects are final, so they never
        // need replacing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.commentTv.setOnClickListener(mCallback112);
            this.goodTv.setOnClickListener(mCallback111);
            this.mboundView0.setOnClickListener(mCallback109);
            this.moneyTv.setOnClickListener(mCallback110);
        }
        // cmts is an int, so commentTv gets String.valueOf: 12 shows "12" and a null item shows
        // "0". The other texts go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commentTv.setTag(item);
            this.commentTv.setText(String.valueOf(cmtsItem));
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, goodNumItem);
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, snapcontentItem);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyNumItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id takes the same path. The presenter is copied to a local once, the click is
        // dropped when it is null, and the clicked view is the only thing passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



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
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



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
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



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
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
     */
    public static AbstractAdapterVideoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterVideoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AbstractAdapterVideoItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.abstract_adapter_video_item, root, attachToRoot, bindingComponent);
    }
    public static AbstractAdapterVideoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then relies on bind for the root-tag check.
     */
    public static AbstractAdapterVideoItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.abstract_adapter_video_item, null, false), bindingComponent);
    }
    public static AbstractAdapterVideoItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterVideoItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, or one with no tag,
        // throws RuntimeException before the constructor runs.
        if (!"layout/abstract_adapter_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractAdapterVideoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): item
        flag 2 (0x4L): itemPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
