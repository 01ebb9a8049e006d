package sybase.scf.editor;

/**
 * Implemented by the editor's language bundles (EditorResourceBundle);
 * the editor reads its keys as literals.
 */
public interface EditorConstants
{
}
