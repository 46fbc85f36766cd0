/*
 * Checks that the annotations compile where they belong by writing a snippet to a temporary file
 * and compiling it with the system Java compiler; the test expects success on a class, field,
 * method and nested interface, and failure for @AutoJson.Field on a class.
 */
package auto.json;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Compiles a user's class against the annotations, as a user's build would. */
public class AutoJsonTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private boolean compiles(String code) throws Exception {
    // A fresh folder per call keeps each User.java apart; class files all go to the shared root.
    File src = new File(tmp.newFolder(), "User.java");
    Files.writeString(src.toPath(), "package user; import auto.json.AutoJson; " + code);
    // Null streams use the standard console streams; exit status 0 means compilation succeeded.
    return ToolProvider.getSystemJavaCompiler()
        .run(null, null, null, "-d", tmp.getRoot().getPath(), src.getPath()) == 0;
  }

  @Test
  public void annotationsCompileOnlyWhereTheyBelong() throws Exception {
    assertTrue(compiles("@AutoJson abstract class User {"
        + " @AutoJson.ToField(name = \"id\") int id;"
        + " @AutoJson.Field(name = {\"name\", \"n\"}, typeConverter = String.class)"
        + " abstract String name();"
        + " @AutoJson.Validate void check() {}"
        + " @AutoJson.Builder interface Builder {} }"));
    // This must fail to compile, so compiles returns false.
    assertFalse(compiles("@AutoJson.Field class User {}"));
  }
}
