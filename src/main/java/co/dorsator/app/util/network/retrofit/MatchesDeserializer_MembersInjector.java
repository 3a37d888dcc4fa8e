/*
 * Gives an existing MatchesDeserializer its nodeLists map, keyed by PListParser.NodeListType,
 * through Dagger's MembersInjector contract. The constructor and create only store the provider.
 * injectMembers fetches the map and passes it on to the static setter.
 */
package co.dorsator.app.util.network.retrofit;

import co.dorsator.app.util.file.PListParser;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.HashMap;

import org.w3c.dom.NodeList;

public final class MatchesDeserializer_MembersInjector
    implements MembersInjector<MatchesDeserializer> {
  private final Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider;

  public MatchesDeserializer_MembersInjector(
      Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider) {
    this.nodeListsProvider = nodeListsProvider;
  }

  public static MembersInjector<MatchesDeserializer> create(
      Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider) {
    return new MatchesDeserializer_MembersInjector(nodeListsProvider);
  }

  @Override
  public void injectMembers(MatchesDeserializer instance) {
    injectNodeLists(instance, nodeListsProvider.get());
  }

  public static void injectNodeLists(
      MatchesDeserializer instance, HashMap<PListParser.NodeListType, NodeList> nodeLists) {
    // No copy is made here, so later changes to the map are visible to the deserializer.
    instance.nodeLists = nodeLists;
  }
}
