/*
 * Connects a DetailActivity to its views. The constructor looks up each required id under the
 * root, stores the views in the activity's fields, and sets debounced click listeners that call
 * download and back; unbind reverses this. The binding keeps the two clickable views so it can
 * remove their listeners later.
 */
package com.quavonor.bodyeditor.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavonor.bodyeditor.R;

/**
 * Wires DetailActivity's download button, title, status text and grid, and its back and download
 * handlers, to views in the given root.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View btnDownload;

  private View btnBack;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // With no root given, the activity's window decor view is searched, so setContentView must run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btn_download' and method 'download'");
    target.btn_download = Utils.castView(view, R.id.btn_download, "field 'btn_download'", RelativeLayout.class);
    btnDownload = view;
    // Debounced: a further click on any debounced view is ignored until the main thread has run
    // the re-enable that this click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    target.rcDetail = Utils.findRequiredViewAsType(source, R.id.rcDetail, "field 'rcDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_download = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.rcDetail = null;

    btnDownload.setOnClickListener(null);
    btnDownload = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
