/*
 * A no-argument Kotlin function that returns either the activity's ViewModelStore or its default
 * creation extras. The choice depends only on the kind fixed at construction.
 */
package app.callback;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final int kind;
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // even kinds up to 16 give the store, every other kind the creation extras
      switch(this.kind) {
      case 0:
      case 2:
      case 4:
      case 6:
      case 8:
      case 10:
      case 12:
      case 14:
      case 16:
         return this.activity.getViewModelStore();
      default:
         // Covers odd kinds and any kind outside 0 to 16; for example, kinds 3, 18 and -2 all
         // return the creation extras.
         return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
