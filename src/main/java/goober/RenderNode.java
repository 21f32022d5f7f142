package goober;

/** An entry of a render list, sorted by order, priority, group and name. */
public class RenderNode {
    public int order;
    public int priority;
    public String group;
    public String name;
}
