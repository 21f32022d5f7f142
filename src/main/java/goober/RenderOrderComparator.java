/*
 * Sorts RenderNode objects by ascending order, then by descending priority because the operands
 * are swapped, then by group and lastly by name through their compareTo.
 */
package goober;

import java.util.Comparator;

class RenderOrderComparator
  implements Comparator
{
  @Override
  public int compare(Object a, Object b)
  {
    RenderNode na = (RenderNode)a;
    RenderNode nb = (RenderNode)b;
    if (na.order != nb.order) return na.order - nb.order;
    if (na.priority != nb.priority) return nb.priority - na.priority;
    if (!na.group.equals(nb.group)) return na.group.compareTo(nb.group);
    return na.name.compareTo(nb.name);
  }
}
