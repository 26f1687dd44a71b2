/*
 * Holds typed references to the views of the item_card layout, so callers reach the card's image,
 * title and border without looking them up by id. Both inflate overloads build the view tree from
 * that layout and then call bind. bind finds each required child, casts the root to CardView and
 * throws if any child is absent. Because every path ends in bind, the same lookups and checks run
 * however the binding is made.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, since bind passes the root cast to CardView for both
   * fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView moreActionBorder;

  private ItemCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull ImageView moreActionBorder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.moreActionBorder = moreActionBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; parent is
    // still passed so the root's layout params come from it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;
      ImageView itemImage;
      TextView itemTitle;
      ImageView moreActionBorder;
      id = R.id.itemImage;
      itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.more_action_border;
      moreActionBorder = ViewBindings.findChildViewById(rootView, id);
      if (moreActionBorder == null) {
        break missingId;
      }

      return new ItemCardBinding((CardView) rootView, cardView, itemImage, itemTitle,
          moreActionBorder);
    }
    // Turns the id left by the break into its resource name. For example, if itemImage is found
    // but itemTitle is not, id holds R.id.itemTitle and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
