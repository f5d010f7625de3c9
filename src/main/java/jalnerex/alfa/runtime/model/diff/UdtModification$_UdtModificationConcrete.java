/*
 * Implements UdtModification for the builder when no custom factory is configured. It only passes
 * its six values to the base constructor, and the base equals() accepts only instances of this
 * class.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.Optional;

public final class UdtModification$_UdtModificationConcrete extends UdtModification$_UdtModification__Base__ implements UdtModification {
  private UdtModification$_UdtModificationConcrete() {
  }

  UdtModification$_UdtModificationConcrete(EditType editType, ChangeCategoryType changeCategory, Optional<Snippet> beforeSnippet, Optional<Snippet> afterSnippet, Optional<String> message, UdtReference targetUdt) {
    super(editType, changeCategory, beforeSnippet, afterSnippet, message, targetUdt);
  }
}
