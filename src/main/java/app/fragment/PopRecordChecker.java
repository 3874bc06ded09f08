package app.fragment;

import java.util.ArrayList;

import app.fragment.q0_2;

public final class PopRecordChecker implements ListPairPredicate {
   public final int index;
   public final q0_2 fragment;
   public final int flags;

   public PopRecordChecker(q0_2 fragment, int index) {
      this.fragment = fragment;
      this.index = index;
      flags = 1;
   }

   public boolean matches(ArrayList records, ArrayList states) {
      // With w set and a negative index, the check fails without calling Q whenever w.k().O(-1, 0)
      // returns true.
      if(this.fragment.w != null && this.index < 0 && this.fragment.w.k().O(-1, 0)) {
         return false;
      } else {
         q0_2 backStackRecord = this.fragment;
         return backStackRecord.Q(records, states, this.index, flags);
      }
   }
}
