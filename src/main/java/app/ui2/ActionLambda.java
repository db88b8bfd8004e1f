package app.ui2;

import java.net.HttpURLConnection;
import kotlin.Unit;

public final class ActionLambda implements K1.c_2 {
   public final int kind;
   public final Object target;

   public ActionLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object m(Object arg) {
      // kind 0 and kind 1 both call a() on a K1.a target; any other kind stores the argument in
      // the target ObjectRef.
      switch(this.kind) {
         case 0:
            ((K1.a)this.target).a();
            return Unit.INSTANCE;
         case 1:
            ((K1.a)this.target).a();
            return Unit.INSTANCE;
         default:
            // Outside kinds 0 and 1, arg must be an HttpURLConnection, or this cast throws
            // ClassCastException.
            HttpURLConnection connection = (HttpURLConnection)arg;
            ((kotlin.jvm.internal.Ref.ObjectRef)this.target).element = connection;
            return Unit.INSTANCE;
      }
   }
}
