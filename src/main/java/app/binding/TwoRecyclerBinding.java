package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

/**
 * Both the root and its child are RecyclerViews. b() returns the outer one.
 */
public final class TwoRecyclerBinding implements a_2 {
   public final RecyclerView rootView;
   public final RecyclerView firstList;

   public TwoRecyclerBinding(RecyclerView rootView, RecyclerView firstList) {
      this.rootView = rootView;
      this.firstList = firstList;
   }

   @Override
   public final View b() {
      return this.rootView;
   }
}
