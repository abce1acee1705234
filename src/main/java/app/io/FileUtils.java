/*
 * Exposes one shared instance whose file operations throw exceptions where the File methods return
 * false; rename reuses delete to clear the target first.
 */
package app.io;

import java.io.File;
import java.io.IOException;

public interface FileUtils {

   FileUtils INSTANCE = new FileUtils() {
      public void delete(File file) {
         try {
            // A file that is already gone is not a failure; only a failed delete of a
            // still-existing file throws.
            if (!file.delete() && file.exists()) {
               throw new IOException("failed to delete " + file);
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      // Deletes contents depth first but leaves the given directory itself in place.
      public void deleteRecursively(File file) throws IOException {
         File[] files = file.listFiles();
         if (files == null) {
            throw new IOException("not a readable directory: " + file);
         }
         for (File child : files) {
            if (child.isDirectory()) {
               deleteRecursively(child);
            }
            if (!child.delete()) {
               throw new IOException("failed to delete " + child);
            }
         }
      }

      public void rename(File from, File to) {
         try {
            // A missing target passes through delete silently.
            delete(to);
            if (!from.renameTo(to)) {
               throw new IOException("failed to rename " + from + " to " + to);
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // The cast is erased, so the original Throwable propagates unchanged.
         throw (T) thrown;
      }
   };
}
