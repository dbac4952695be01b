/*
 * Wires MainActivity's views. It finds the grid RecyclerView and the three buttons under the given
 * root; the findRequired calls throw if one is absent. Each button's click is then routed to the
 * matching activity method. unbind undoes this by clearing the field and the listeners, and it may
 * run only once.
 */
package com.quavonor.bodyeditor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnStore;

  private View btnTakeImage;

  private View btnSetting;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rc_favourite = Utils.findRequiredViewAsType(source, R.id.rc_menu, "field 'rc_favourite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_store, "method 'goToStore'");
    btnStore = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_TakeImage, "method 'takeImage'");
    btnTakeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'setting'");
    btnSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_favourite = null;

    btnStore.setOnClickListener(null);
    btnStore = null;
    btnTakeImage.setOnClickListener(null);
    btnTakeImage = null;
    btnSetting.setOnClickListener(null);
    btnSetting = null;
  }
}
