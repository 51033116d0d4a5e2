/*
 * Holds a list of SearchEntity results as a plain mutable field.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchEntity;

import java.util.List;

public class SearchResults{
    public List<SearchEntity> results;
}
