package sybase.monclt.mclib;

/**
 * Interface to implement String filters.
*/

public interface StringFilter {

/**
 * Returns the Filter itself, so StrDataItem.attach() can hand it to the base attach.
 */
Filter getFilter(); 
}
