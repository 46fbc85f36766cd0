package auto.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Add this annotation on a class to generate serialization/deserialization code for it.
 * <p>
 * For each field, you could add {@code @AutoJson.Field(name="index")} with the key. You can also
 * give {@code @AutoJson.Field} an array of key names.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface AutoJson {

  /**
   * Key names and an optional type converter for a field.
   */
  @interface ToField {
    String[] name() default {};
    /**
     * Same void.class default as Field.typeConverter.
     */
    Class typeConverter() default void.class;
  }

  /**
   * Key names and an optional type converter for the annotated method's value.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.METHOD)
  public @interface Field {
    String[] name() default {};
    /**
     * void.class is the default because annotation elements cannot default to null, so a converter
     * counts as given only when this differs from void.class.
     */
    Class typeConverter() default void.class;
  }

  /**
   * Marks a method that validates the fields' values.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.METHOD)
  public @interface Validate {
    // nothing only flag
  }

  /**
   * Marks a builder type.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE)
  @interface Builder {
  }
}
