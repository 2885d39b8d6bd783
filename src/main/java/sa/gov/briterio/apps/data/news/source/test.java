/*
 * Declares an empty public class with no fields or methods.
 */
package sa.gov.briterio.apps.data.news.source;

public class test {
}
