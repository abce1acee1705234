/*
 * Predicate matching scene rows whose id equals a captured long. DeleteSceneCallback wraps it in a
 * DevicePredicate for removeIf on the displayed row list. The Object overload casts to
 * SceneRowItem, and a null row fails the not-null check.
 */
package app.scenes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scene.SceneRowItem;

public final class SceneItemIdFilter extends Lambda implements Function1 {
   public final long sceneId;

   @Override
   public Object invoke(Object value) {
      return this.invoke((SceneRowItem)value);
   }

   public final boolean invoke(SceneRowItem sceneItem) {
      Intrinsics.checkNotNullParameter(sceneItem, "sceneItem");
      // Matches by id only, so every row sharing that id satisfies it, not just the first.
      return sceneItem.id == this.sceneId;
   }

   public SceneItemIdFilter(long sceneId) {
      super(1);
      this.sceneId = sceneId;
   }
}
