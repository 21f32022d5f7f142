package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@code NodeComponent} wraps a {@link ConfigNode} for display. It keeps
 * the expansion and hover state, the layout heights and the child wrappers
 * built from the node's children.
 * <p>
 * Subclasses define what a click on the node does in
 * {@link #render(TextOverlayBase, int, int, int, int, int, int, int)}.
 */
public abstract class NodeComponent
{
	public static final int ACTIVE_FLAG = 1;
	
	/** Child wrappers derived from {@code model.getChildren()}. */
	protected final List children = new ArrayList();
	
	/** Underlying configuration data node. */
	protected final ConfigNode model;
	
	/** Own height of this node, without its children. */
	protected int offsetY;
	
	/** Height including all children, computed by {@link #layout()}. */
	protected int totalHeight;
	
	/** Whether this node is expanded. */
	protected boolean expanded = false;
	
	/** Whether this node is hovered. */
	protected boolean hovered = false;
	
	public static boolean skipFlag;
	
	/**
	 * Constructs a wrapper for a model node and initialises its children.
	 *
	 * @param model the configuration node represented by this wrapper
	 */
	public NodeComponent(ConfigNode model)
	{
		this.model = model;
		this.rebuildChildren();
	}
	
	/**
	 * Handles keyboard input. Default implementation does nothing.
	 *
	 * @param character typed character
	 * @param keyCode associated key code
	 */
	public void keyTyped(char character, int keyCode)
	{
		// Default: nothing.
	}
	
	/**
	 * Hands this node to the given renderer.
	 *
	 * @param renderer rendering context
	 * @param hovered flag passed on to the renderer
	 */
	public void visitWith(TextOverlayBase renderer, boolean hovered, int x, int y, int width, int height)
	{
		renderer.dispatchRender(this, hovered, x, y, width, height);
	}
	
	/**
	 * Handles a click on this node's row (the node is drawn by {@link #visitWith}).
	 *
	 * @param renderer rendering context
	 * @param x row X coordinate
	 * @param y row Y coordinate
	 * @param width row width
	 * @param height row height
	 * @param mouseX mouse X position
	 * @param mouseY mouse Y position
	 * @param button the mouse button
	 */
	public abstract void render(
		TextOverlayBase renderer,
		int x, int y,
		int width, int height,
		int mouseX, int mouseY,
		int button
	);
	
	/**
	 * Recomputes the total height of this node and all its children.
	 * <p>
	 * Expanded children count with their total height, the others with
	 * their own height.
	 */
	public void layout()
	{
		this.totalHeight = this.offsetY + 1;
		
		for(Object element : this.children)
		{
			NodeComponent child = (NodeComponent)element;
			child.layout();
			this.totalHeight += 1 + (child.isExpanded() ? child.getTotalHeight() : child.getOffsetY());
		}
	}
	
	/**
	 * Rebuilds the wrapper children from the model's subnodes.
	 */
	protected void rebuildChildren()
	{
		this.children.clear();
		
		// Create wrapper children from model children.
		if(this.model instanceof ConfigNode)
		{
			Iterator<ConfigNode> it = this.model.getChildren().iterator();
			
			while(it.hasNext())
			{
				NodeComponent child = HandlerRegistry.createHandler(it.next());
				
				if(child != null)
				{
					this.children.add(child);
				}
			}
		}
	}
	
	/** @return the display name derived from the underlying node */
	public String getName()
	{
		return this.model.getDefault();
	}
	
	/** @return the underlying configuration node */
	public ConfigNode getModel()
	{
		return this.model;
	}
	
	/** @return whether this node is expanded */
	public boolean isExpanded()
	{
		return this.expanded;
	}
	
	/** @return the own height of this node */
	public int getOffsetY()
	{
		return this.offsetY;
	}
	
	/**
	 * Sets the own height used by layout logic.
	 *
	 * @param offset the new height
	 */
	protected void setOffsetY(
		int offset
	)
	{
		this.offsetY = offset;
	}
	
	/** @return the total height including all children */
	public int getTotalHeight()
	{
		return this.totalHeight;
	}
	
	/** @return this node's wrapper children */
	public List getChildren()
	{
		return this.children;
	}
	
	/** @return whether this node has children */
	public boolean hasChildren()
	{
		return this.children.size() > 0;
	}
	
	/** @return whether the node is hovered */
	public boolean isHovered()
	{
		return this.hovered;
	}
	
	/**
	 * Sets the hover state.
	 *
	 * @param hovered whether the node is hovered
	 */
	public void setHovered(
		boolean hovered
	)
	{
		this.hovered = hovered;
	}
}
