/*
 * Abstract class with no members.
 */
package com.selsato.group_course.course_child.v;

public abstract class EmptyMarkerTwo {
}
