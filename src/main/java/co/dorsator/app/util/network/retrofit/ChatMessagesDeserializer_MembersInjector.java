/*
 * Sets the nodeLists map, keyed by PListParser.NodeListType, on an existing
 * ChatMessagesDeserializer through Dagger's MembersInjector contract. injectMembers takes one map
 * from the provider on each call and hands it to the static setter, which can also be called
 * directly.
 */
package co.dorsator.app.util.network.retrofit;

import co.dorsator.app.util.file.PListParser;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.HashMap;

import org.w3c.dom.NodeList;

public final class ChatMessagesDeserializer_MembersInjector
    implements MembersInjector<ChatMessagesDeserializer> {
  private final Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider;

  public ChatMessagesDeserializer_MembersInjector(
      Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider) {
    this.nodeListsProvider = nodeListsProvider;
  }

  public static MembersInjector<ChatMessagesDeserializer> create(
      Provider<HashMap<PListParser.NodeListType, NodeList>> nodeListsProvider) {
    return new ChatMessagesDeserializer_MembersInjector(nodeListsProvider);
  }

  @Override
  public void injectMembers(ChatMessagesDeserializer instance) {
    injectNodeLists(instance, nodeListsProvider.get());
  }

  public static void injectNodeLists(
      ChatMessagesDeserializer instance, HashMap<PListParser.NodeListType, NodeList> nodeLists) {
    // The reference is assigned as given, so the deserializer and any other holder of this map see
    // the same entries.
    instance.nodeLists = nodeLists;
  }
}
