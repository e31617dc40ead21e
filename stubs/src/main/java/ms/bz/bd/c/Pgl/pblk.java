/*
 * Stand-in for the security SDK's native entry. It decodes nothing: a call hands back the text it
 * was given, unchanged.
 */
package ms.bz.bd.c.Pgl;

class pblk {
    static Object a(int id, int i, long l, String text, Object data) {
        return text;
    }
}
