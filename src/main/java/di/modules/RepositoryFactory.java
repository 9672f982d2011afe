/*
 * Creates the DrawsRepository singleton from four dependencies pulled from the Koin scope: a
 * DrawRepository and the draw, prize and stats DAOs, passed in that order. Each get uses no
 * qualifier and no parameters, so one unqualified binding of each type must exist. If one is
 * missing, the lookup fails when the repository is first requested. The parameters argument plays
 * no part in the result.
 */
package di.modules;

import draws.data.DrawRepository;
import app.core.DrawsRepository;

import com.sollevel.local.dao.DrawDao;
import com.sollevel.local.dao.PrizeDao;
import com.sollevel.local.dao.StatsDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class RepositoryFactory extends Lambda<DrawsRepository> implements Function2<Scope, DefinitionParameters, DrawsRepository> {
   public static final RepositoryFactory INSTANCE = new RepositoryFactory();

   RepositoryFactory() {
      super(2);
   }

   @Override
   public final DrawsRepository invoke(Scope $this$single, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DrawsRepository((DrawRepository)$this$single.get(Reflection.getOrCreateKotlinClass(DrawRepository.class), null, null), (DrawDao)$this$single.get(Reflection.getOrCreateKotlinClass(DrawDao.class), null, null), (PrizeDao)$this$single.get(Reflection.getOrCreateKotlinClass(PrizeDao.class), null, null), (StatsDao)$this$single.get(Reflection.getOrCreateKotlinClass(StatsDao.class), null, null));
   }
}
