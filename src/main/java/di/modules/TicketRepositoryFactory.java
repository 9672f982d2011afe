/*
 * Creates the TicketRepository from the TicketDao resolved in the same Koin scope, with no
 * qualifier or parameters. Since the binding is a single, this runs once and later lookups reuse
 * the repository.
 */
package di.modules;

import app.core.TicketRepository;

import com.sollevel.local.dao.TicketDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketRepositoryFactory extends Lambda<TicketRepository> implements Function2<Scope, DefinitionParameters, TicketRepository> {
   public static final TicketRepositoryFactory INSTANCE = new TicketRepositoryFactory();

   TicketRepositoryFactory() {
      super(2);
   }

   @Override
   public final TicketRepository invoke(Scope $this$single, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      return new TicketRepository((TicketDao)$this$single.get(Reflection.getOrCreateKotlinClass(TicketDao.class), null, null));
   }
}
