/*
 * Stand-in for the item interface of an unidentified paged grid-view library, kept under the
 * obfuscated name the code imports (c.i.a_2). Only entity/model/PageGridViewItemModel implements it,
 * and nothing uses that class, so it declares no members.
 */
package c.i;

public interface a_2 {
}
