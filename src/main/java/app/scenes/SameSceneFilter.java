/*
 * Predicate matching scenes that share the captured scene's sceneId, for Kotlin collection calls
 * that take a Function1. The Object overload casts and delegates to it, so any non-Scene argument
 * throws ClassCastException, and a null argument fails the not-null check.
 */
package app.scenes;

import com.caldeto.tc2.scenes.data.model.Scene;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameSceneFilter extends Lambda implements Function1 {
   public final Scene scene;

   @Override
   public Object invoke(Object value) {
      return this.invoke((Scene)value);
   }

   public boolean invoke(Scene it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Compares ids only, so a different Scene object with the same sceneId also matches.
      return it.sceneId == this.scene.sceneId;
   }

   public SameSceneFilter(Scene scene) {
      super(1);
      this.scene = scene;
   }
}
