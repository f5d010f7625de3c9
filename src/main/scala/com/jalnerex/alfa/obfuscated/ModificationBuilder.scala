/*
 * Builds a Modifications result for a change set by running each change computation in a fixed
 * order, appending every result to one list, then grouping that list by change category. The
 * reference step takes the summarized changes as input, and the handled step receives the whole
 * list gathered before it. Reordering the steps therefore changes what those two steps see.
 */
package com.jalnerex.alfa.obfuscated

import java.util
import java.util.Collections

import jalnerex.alfa.runtime.model.diff
import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, IModification, Modifications}

import scala.collection.JavaConverters._

class ModificationBuilder() {

  def buildModifications(changeSet: CompilationUnitChangeSet): Modifications = {

    // The same list object is later passed to the handled step, so it must hold every earlier
    // result by then.
    val list = new util.ArrayList[IModification]
    val udtCreations: List[diff.IUdtModification] = UdtModificationFacade.computeUdtModifications(changeSet)

    list.addAll(udtCreations.asJava)

    val summarizedChanges = ChangeSetSummarizer.summarize(changeSet)
    list.addAll(summarizedChanges.asJava)

    val udtRefChanges = UdtListModificationFacade.computeListModifications(changeSet, summarizedChanges)
    list.addAll(udtRefChanges.asJava)

    val enumChanges = EnumModificationFacade.computeEnumModifications(changeSet)
    list.addAll(enumChanges.asJava)

    val udtEntryChanges = UdtEntryModificationFacade.computeEntryChanges(changeSet)
    list.addAll(udtEntryChanges.asJava)

    val snippetChanges = SnippetModificationFacade.computeModifications(changeSet)
    list.addAll(snippetChanges.asJava)

    val recordChanges = RecordModificationFacade.computeRecordModifications(changeSet)
    list.addAll(recordChanges.asJava)

    val typeChanges = TypeChangeFacade.computeTypeChanges(changeSet)
    list.addAll(typeChanges.asJava)

    // The handled step sees everything appended above, and its own results are appended after
    // them.
    val handled = ModificationHandlerFacade.computeHandledModifications(changeSet, list)
    list.addAll(handled.asJava)

    val builder: Modifications.ModificationsBuilder = Modifications.builder()
    // Starts the builder from an empty map, so an empty list yields a result with no categories.
    builder.putAllResults(Collections.emptyMap[ChangeCategoryType, util.List[IModification]])
    // groupBy keeps list order inside each category, and map is used only for its side effect of
    // filling the builder.
    list.asScala.groupBy(_.getChangeCategory).map(tup => {
      builder.putResults(tup._1, tup._2.toList.asJava)
    })

    builder.build()
  }
}
