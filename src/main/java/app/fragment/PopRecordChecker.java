package app.fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public final class PopRecordChecker implements ListPairPredicate {
   public final int index;
   public final FragmentManager fragment;
   public final int flags;

   public PopRecordChecker(FragmentManager fragment, int index) {
      this.fragment = fragment;
      this.index = index;
      flags = 1;
   }

   public boolean matches(ArrayList records, ArrayList states) {
      // With a primary navigation fragment and a negative index, the check fails without popping
      // this manager whenever that fragment's child manager pops its own top entry.
      if(this.fragment.getPrimaryNavigationFragment() != null && this.index < 0 && this.fragment.getPrimaryNavigationFragment().getChildFragmentManager().popBackStackImmediate()) {
         return false;
      } else {
         return this.index < 0 ? this.fragment.popBackStackImmediate() : this.fragment.popBackStackImmediate(this.index, flags);
      }
   }
}
