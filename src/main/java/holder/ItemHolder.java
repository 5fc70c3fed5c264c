/*
 * Carries either a text label or an integer position; each constructor sets one field and leaves
 * the other at its default.
 */
package holder;

public final class  ItemHolder{
 public int position;
 public String label;

 public ItemHolder(String label) {
  super();
  this.label = label;
 }

 public final int getPosition() {
  return position;
 }
 public final String getLabel() {
  return label;
 }

 public ItemHolder(int position) {
  this.position = position;
 }
}
