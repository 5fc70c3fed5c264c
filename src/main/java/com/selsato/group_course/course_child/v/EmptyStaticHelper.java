/*
 * Abstract class whose only member is a static method that does nothing.
 */
package com.selsato.group_course.course_child.v;

public abstract class EmptyStaticHelper {

  public static void noOp() {
  }
}
