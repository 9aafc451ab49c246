/*
 * Inflates or binds the fragment_search layout and holds its ConstraintLayout root with nine
 * children: three TextViews, three LinearLayouts, two RecyclerViews and the app's SearchBar. Both
 * inflate overloads feed bind. bind looks up the nine ids in one fixed order and constructs the
 * binding only after all succeed. Because of this, a caller can use any field without a null
 * check, and a layout missing any id fails at bind with that id's name.
 */
package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;
import com.belvitra.vogacloset.view.search.ui.SearchBar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearRecentSearches;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final LinearLayout layoutSearchSuggestion;

  @NonNull
  public final TextView noRecentSearches;

  @NonNull
  public final TextView recentSearches;

  @NonNull
  public final RecyclerView recyclerSearchHistory;

  @NonNull
  public final RecyclerView recyclerSearchSuggestion;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Private and called only by bind, which has already ensured that all nine views exist and have
   * the declared types.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearRecentSearches, @NonNull LinearLayout layoutSearchBar,
      @NonNull LinearLayout layoutSearchHistory, @NonNull LinearLayout layoutSearchSuggestion,
      @NonNull TextView noRecentSearches, @NonNull TextView recentSearches,
      @NonNull RecyclerView recyclerSearchHistory,
      @NonNull RecyclerView recyclerSearchSuggestion, @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.clearRecentSearches = clearRecentSearches;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.noRecentSearches = noRecentSearches;
    this.recentSearches = recentSearches;
    this.recyclerSearchHistory = recyclerSearchHistory;
    this.recyclerSearchSuggestion = recyclerSearchSuggestion;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered to the inflater only for layout params. Attach is fixed at false, and
    // adding to parent happens only through the addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so the break reports the first missing view in this
    // sequence: clear_recent_searches, layout_search_bar, layout_search_history,
    // layout_search_suggestion, no_recent_searches, recent_searches, recyclerSearchHistory,
    // recyclerSearchSuggestion, search_bar. If several are missing, only the earliest is named.
    missingId: {
      id = R.id.clear_recent_searches;
      TextView clearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentSearches == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      // The lookup casts its result to the declared type on assignment, so a view of an unrelated
      // class with this id throws ClassCastException rather than reaching the break. The same
      // holds for every typed lookup in this block.
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      LinearLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_search_suggestion;
      LinearLayout layoutSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.no_recent_searches;
      TextView noRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (noRecentSearches == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      TextView recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recyclerSearchHistory;
      RecyclerView recyclerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchHistory == null) {
        break missingId;
      }

      id = R.id.recyclerSearchSuggestion;
      RecyclerView recyclerSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The SearchBar lookup is last, so a layout missing only this view still runs all eight
      // earlier searches before failing.
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has a
      // different class.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clearRecentSearches,
          layoutSearchBar, layoutSearchHistory, layoutSearchSuggestion, noRecentSearches,
          recentSearches, recyclerSearchHistory, recyclerSearchSuggestion, searchBar);
    }
    // Reached only after a break with id set. getResourceName gives the readable id name for the
    // message and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
