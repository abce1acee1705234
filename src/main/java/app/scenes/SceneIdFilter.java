/*
 * Predicate matching scenes whose sceneId equals a captured long; DeleteSceneCallback passes it to
 * CollectionsKt.removeAll to drop the deleted scene. The Object overload casts to Scene, and a
 * null element fails the not-null check.
 */
package app.scenes;

import com.caldeto.tc2.scenes.data.model.Scene;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SceneIdFilter extends Lambda implements Function1 {
   public final long sceneId;

   @Override
   public Object invoke(Object value) {
      return this.invoke((Scene)value);
   }

   public boolean invoke(Scene it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // For example, with sceneId 42, every Scene whose sceneId is 42 matches and is removed.
      return it.sceneId == this.sceneId;
   }

   public SceneIdFilter(long sceneId) {
      super(1);
      this.sceneId = sceneId;
   }
}
