/*
 * Inflates or binds the fragment_discovery_sub layout, whose ConstraintLayout root must contain a
 * RecyclerView with id recyclerCategorySubItems. inflate builds the tree and calls bind. bind
 * creates the binding only if that RecyclerView is found and otherwise throws naming its id.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

public final class FragmentDiscoverySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategorySubItems;

  /**
   * Reached only from bind after the RecyclerView lookup succeeded.
   */
  private FragmentDiscoverySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCategorySubItems) {
    this.rootView = rootView;
    this.recyclerCategorySubItems = recyclerCategorySubItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id a break can report is recyclerCategorySubItems.
    missingId: {
      id = R.id.recyclerCategorySubItems;
      RecyclerView recyclerCategorySubItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategorySubItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentDiscoverySubBinding((ConstraintLayout) rootView,
          recyclerCategorySubItems);
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
