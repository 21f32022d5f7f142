/*
 * A Properties whose keySet and keys() follow first-insertion order, tracked in orderedKeys
 * alongside the inherited table.
 */
package goober;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties
{
    private Set orderedKeys = new LinkedHashSet();

    @Override
    public synchronized Object put(Object key, Object value)
    {
        // Putting an existing key again keeps its original position.
        this.orderedKeys.add(key);
        return super.put(key, value);
    }

    @Override
    public Set keySet()
    {
        // Keys removed without going through put are pruned here before a read-only view is
        // returned.
        this.orderedKeys.retainAll(super.keySet());
        return Collections.unmodifiableSet(this.orderedKeys);
    }

    @Override
    public synchronized Enumeration keys()
    {
        return Collections.enumeration(this.keySet());
    }
}
