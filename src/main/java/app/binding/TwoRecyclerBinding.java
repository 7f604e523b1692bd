package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Both the root and its child are RecyclerViews. getRoot() returns the outer one.
 */
public final class TwoRecyclerBinding implements ViewBinding {
   public final RecyclerView rootView;
   public final RecyclerView firstList;

   public TwoRecyclerBinding(RecyclerView rootView, RecyclerView firstList) {
      this.rootView = rootView;
      this.firstList = firstList;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * The root RecyclerView is the list itself, so both fields hold it.
    */
   public static TwoRecyclerBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      RecyclerView list = (RecyclerView) rootView;
      return new TwoRecyclerBinding(list, list);
   }
}
