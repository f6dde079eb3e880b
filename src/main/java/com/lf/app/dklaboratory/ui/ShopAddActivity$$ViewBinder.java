/*
 * Attaches ShopAddActivity's view fields to the views with matching ids in a source, and forwards
 * clicks on the back, confirm, area and radius views to the activity's onViewClicked. bind creates
 * an InnerUnbinder that does every lookup in its constructor; unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.lf.app.dklaboratory.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lf.app.dklaboratory.R;

public class ShopAddActivity$$ViewBinder<T extends com.lf.app.dklaboratory.ui.ShopAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each clickable view, so unbind can later detach exactly the listeners it
   * attached.
   */
  protected static class InnerUnbinder<T extends com.lf.app.dklaboratory.ui.ShopAddActivity> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view; these hold the views so their listeners can still be removed
     * after the target fields are cleared.
     */
    private View view2131624081;

    private View view2131624063;

    private View view2131624087;

    private View view2131624091;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws with this description when the id is absent, so every id used
      // here must exist in the layout the activity inflates.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
      target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
      view2131624081 = view;
      // The debouncing listener ignores clicks that arrive before an earlier click's re-enable has
      // run on the main thread, so a rapid second tap is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that only display or take input are found and type-checked in one step and get no
      // listener.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
      target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
      view2131624063 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.editShopName = finder.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_shop_area, "field 'tvShopArea' and method 'onViewClicked'");
      target.tvShopArea = (TextView) finder.castView(view, R.id.tv_shop_area, "field 'tvShopArea'");
      view2131624087 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.editShopAddress = finder.findRequiredViewAsType(source, R.id.edit_shop_address, "field 'editShopAddress'", EditText.class);
      target.editContactName = finder.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
      target.editContactPhone = finder.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_radius, "field 'tvRadius' and method 'onViewClicked'");
      target.tvRadius = (TextView) finder.castView(view, R.id.tv_radius, "field 'tvRadius'");
      view2131624091 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.editShopName = null;
      target.tvShopArea = null;
      target.editShopAddress = null;
      target.editContactName = null;
      target.editContactPhone = null;
      target.tvRadius = null;

      // Listeners are removed so the views stop calling back into the activity after it is
      // unbound.
      view2131624081.setOnClickListener(null);
      view2131624081 = null;
      view2131624063.setOnClickListener(null);
      view2131624063 = null;
      view2131624087.setOnClickListener(null);
      view2131624087 = null;
      view2131624091.setOnClickListener(null);
      view2131624091 = null;

      // Cleared last, which is what makes the check at the top reject a repeated call.
      this.target = null;
    }
  }
}
